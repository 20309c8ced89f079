/*
 * Runs a fighter's special move. The constructor stores the move's damage, attack frames, motion
 * data, an optional projectile template and a sound on the base sprite, and registers the
 * transition table. When the animation finishes, doFinih sends the fighter back to standing or
 * crouching. If a projectile template was given, it then adds a configured copy of that template
 * to the player's MAGIC sprite group and plays the copy's sound.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class SpecialAttackSprite extends FighterSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = 4374251223412861314L;
    
    // each entry: { direction, status, interrupt flag }
    private int allow[][] = {
            { Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_JUMP, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT }
    };
    
    /**
     * Constructor
     */
    public SpecialAttackSprite(BufferedImage[] bufferedImages,
            Timer timer,
            int[] frames,
            int hitPoint,
            int[] attack,
            double[] horizontalSpeeds,
            double[] verticalCoordinates,
            boolean isAttackSprite,
            MagicSprite magicSprite,
            String soundPath) {
        super(bufferedImages, timer, frames);
        super.setHitPoint(hitPoint);
        super.setAttack(attack);
        super.setHorizontalSpeeds(horizontalSpeeds);
        super.setVerticalCoordinates(verticalCoordinates);
        super.setAttackSprite(isAttackSprite);
        // Instance initializers run after super(...) returns, so allow is already filled when it
        // is passed here; it limits the next states to crouch, stand, jump, hit and the two end
        // poses.
        super.setMovement(allow);
        super.setMagicSprite(magicSprite);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);
    }
    
    @Override
    public void doFinih() {
        // A special done while holding down returns to crouch; neutral and up both return to
        // stand, and left or right leave the animation as it is.
        if (getDirection() == Controls.DIRECTION_NONE) {
            setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
        } else if (getDirection() == Controls.DIRECTION_DOWN) {
            setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
        } else if (getDirection() == Controls.DIRECTION_UP) {
            setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
        }
        MagicSprite magic = getMagicSprite();
        if (magic != null) {
            // The template is duplicated so that each cast gets its own projectile and the stored
            // template stays available for later casts. The copy takes this fighter's facing,
            // position, side, direction and status before it joins the group.
            magic = (MagicSprite) magic.duplicate();
            SpriteGroup magicGroup = getPlayerGroup("MAGIC");
            magic.setFacing(getFacing());
            magic.setMagicLocation(this, magic);
            magic.setPlayer1(isPlayer1());
            magic.initAnimation(getDirection(), getStatus());
            magicGroup.add(magic);
            getBattleEngine().playSound(magic.getSoundPath());
        }
    }

}
