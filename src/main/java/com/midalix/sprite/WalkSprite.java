package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

/**
 * Looping walk state. Attacks, jumps and crouches are read only while a horizontal key is held.
 */
public class WalkSprite extends FighterSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = -3447403688104260083L;
    
    // each entry: { direction, status, interrupt flag }
    private int allow[][] = {
            { 20, 34, 11 },
            { 24, 36, 11 },
            { 23, 36, 11 },
            { 22, 35, 11 },
            { 20, 39, 11 },
            { 20, 40, 11 },
            { 20, 41, 11 },
            { 20, 42, 11 },
            { 20, 43, 11 },
            { 20, 44, 11 },
            { 24, 37, 11 },
            { 23, 37, 11 },
            { 24, 50, 11 },
            { 23, 50, 11 },
            { 23, 51, 11 },
            { 20, 31, 11 },
            { 20, 32, 11 },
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
        super.setMovement(allow);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);
        // Within each side, up or down held wins over attack presses. Attacks here are checked
        // with keyPressed, so only a fresh press counts.
        if (keyDown(Controls.P1_RIGHT, Controls.P2_RIGHT)) {
            if (keyDown(Controls.P1_UP, Controls.P2_UP)) {
                setAnimation(24, 36);
            } else if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
                // Down from either side leads to the same crouch animation, 22/35.
                setAnimation(22, 35);
            } else if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
                setAnimation(20, 39);
            } else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
                setAnimation(20, 40);
            } else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
                setAnimation(20, 41);
            } else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
                setAnimation(20, 42);
            } else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
                setAnimation(20, 43);
            } else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
                setAnimation(20, 44);
            }
        } else if (keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
            if (keyDown(Controls.P1_UP, Controls.P2_UP)) {
                setAnimation(23, 36);
            } else if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
                setAnimation(22, 35);
            } else if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
                setAnimation(20, 39);
            } else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
                setAnimation(20, 40);
            } else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
                setAnimation(20, 41);
            } else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
                setAnimation(20, 42);
            } else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
                setAnimation(20, 43);
            } else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
                setAnimation(20, 44);
            }
        } else {
            // Releasing both horizontal keys ends the walk. Against the computer, only player 1
            // changes to 20/34 here, and the other fighter keeps walking until its own logic
            // changes the animation.
            if (getBattleEngine().isComputer()) {
                if (isPlayer1()) {
                    setAnimation(20, 34);
                }
            } else {
                setAnimation(20, 34);
            }
        }
    }
    
}
