package com.midalix.sprite;

import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

/**
 * Fighter state that plays a special move and, when it finishes, may launch a magic sprite. Rows
 * are { direction, status, interrupt flag }.
 */
public class SpecialAttackSprite extends FighterSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = 4374251223412861314L;
    
    // each entry: { direction, status, interrupt flag }
    private int allow[][] = {
            { 22, 35, 11 },
            { 20, 34, 11 },
            { 20, 36, 11 },
            { 20, 50, 11 },
            { 20, 31, 11 },
            { 20, 32, 11 }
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
        // Direction 21 finishes into the same animation as 20. Any other direction keeps its
        // current animation.
        if (getDirection() == 20) {
            setAnimation(20, 34);
        } else if (getDirection() == 22) {
            setAnimation(22, 35);
        } else if (getDirection() == 21) {
            setAnimation(20, 34);
        }
        MagicSprite magic = getMagicSprite();
        // A null magic sprite means the move only changes animation, with no projectile and no
        // sound.
        if (magic != null) {
            // The sprite from duplicate() is positioned and added to the MAGIC group, not the
            // template this fighter holds, so every finish adds its own projectile.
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
