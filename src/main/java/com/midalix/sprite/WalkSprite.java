/*
 * Runs a fighter's walking state: the animation loops with the given horizontal speeds, and each
 * update re-reads the controls. While right or left stays held, the fighter can branch into a
 * directional jump, a crouch or one of six basic attacks; otherwise it keeps walking. Releasing
 * both directions returns to standing, except that against a computer opponent the fighter that is
 * not player 1 stays in walk here.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class WalkSprite extends FighterSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = -3447403688104260083L;
    
    // each entry: { direction, status, interrupt flag }
    private int allow[][] = {
            { Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_RIGHT, Controls.STATUS_JUMP, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_LEFT, Controls.STATUS_JUMP, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WEAK_PUNCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_PUNCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STRONG_PUNCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WEAK_KICK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_KICK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STRONG_KICK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_RIGHT, Controls.STATUS_WALK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_LEFT, Controls.STATUS_WALK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_RIGHT, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_LEFT, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_LEFT, Controls.STATUS_STAND_BLOCK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT },
    };
    
    /**
     * Constructor
     */
    public WalkSprite(BufferedImage[] bufferedImages,
            Timer timer,
            int[] frames,
            double[] horizontalSpeeds,
            String soundPath) {
        super(bufferedImages, timer, frames);
        super.setLoopAnim(true);
        super.setHorizontalSpeeds(horizontalSpeeds);
        // The table passed here allows directional jumps and hits for both sides, but a standing
        // block only with DIRECTION_LEFT.
        super.setMovement(allow);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);
        // Right is checked before left, so holding both counts as right. Inside each branch up
        // beats down and both beat the attacks: right plus up plus weak punch gives a right jump,
        // not a punch. With only the direction held, no branch matches and the walk animation
        // continues.
        if (keyDown(Controls.P1_RIGHT, Controls.P2_RIGHT)) {
            if (keyDown(Controls.P1_UP, Controls.P2_UP)) {
                setAnimation(Controls.DIRECTION_RIGHT, Controls.STATUS_JUMP);
            } else if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
                // Crouching drops the sideways direction and uses DIRECTION_DOWN, matching the
                // crouch row of the table.
                setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
            } else if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
                // Attacks switch to DIRECTION_NONE, so the walk direction is not carried into the
                // attack state.
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_WEAK_PUNCH);
            } else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_PUNCH);
            } else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STRONG_PUNCH);
            } else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_WEAK_KICK);
            } else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_KICK);
            } else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STRONG_KICK);
            }
        } else if (keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
            // Mirrors the right branch, giving DIRECTION_LEFT to the jump.
            if (keyDown(Controls.P1_UP, Controls.P2_UP)) {
                setAnimation(Controls.DIRECTION_LEFT, Controls.STATUS_JUMP);
            } else if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
                setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
            } else if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_WEAK_PUNCH);
            } else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_PUNCH);
            } else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STRONG_PUNCH);
            } else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_WEAK_KICK);
            } else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_KICK);
            } else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STRONG_KICK);
            }
        } else {
            // No direction is held here. Against the computer, only player 1 is sent back to
            // standing, and the other fighter keeps its walk state. In a game between two people,
            // either fighter returns to standing.
            if (getBattleEngine().isComputer()) {
                if (isPlayer1()) {
                    setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
                }
            } else {
                setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
            }
        }
    }
    
}
