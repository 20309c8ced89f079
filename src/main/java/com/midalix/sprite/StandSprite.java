package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class StandSprite extends FighterSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = 8181373793303379971L;
    
    /**
     * Counts update calls, not elapsed time, so the idle animation's delay depends on the frame
     * rate.
     */
    private int COUNTER = 0;
    
    // each entry: { direction, status, interrupt flag }
    private int allow[][] = {
            { 24, 37, 11 },
            { 23, 37, 11 },
            { 21, 36, 11 },
            { 22, 35, 11 },
            { 20, 38, 11 },
            { 20, 39, 11 },
            { 20, 40, 11 },
            { 20, 41, 11 },
            { 20, 42, 11 },
            { 20, 43, 11 },
            { 20, 44, 11 },
            { 20, 50, 11 },
            { 20, 31, 11 },
            { 20, 32, 11 },
            { 20, 45, 11 },
            { 20, 46, 11 },
            { 20, 47, 11 },
            { 20, 48, 11 },
            { 20, 49, 11 },
            { 22, 45, 11 },
            { 22, 46, 11 },
            { 22, 47, 11 },
            { 22, 48, 11 },
            { 22, 49, 11 },
            { 21, 45, 11 },
            { 21, 46, 11 },
            { 21, 47, 11 },
            { 21, 48, 11 },
            { 21, 49, 11 },
    };
    
    /**
     * Constructor
     */
    public StandSprite(BufferedImage[] bufferedImages, 
            Timer timer, int[] frames, 
            String soundPath) {
        super(bufferedImages, timer, frames);
        super.setLoopAnim(true);
        super.setMovement(allow);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);
        // The counter increases on every call, even when a key sets the animation. Only a call
        // where it equals exactly 350 and no listed key is active starts the idle animation.
        COUNTER++;
        // Order sets priority. Held directions (keyDown) win over attack presses (keyPressed),
        // right wins over left, down and up, and the idle check runs only when nothing else
        // matched.
        if (keyDown(Controls.P1_RIGHT, Controls.P2_RIGHT)) {
            setAnimation(24, 37);
        } else if (keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
            setAnimation(23, 37);
        } else if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
            setAnimation(22, 35);
        } else if (keyDown(Controls.P1_UP, Controls.P2_UP)) {
            setAnimation(21, 36);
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
        } else if (COUNTER == 350) {
            resetCounter();
            setAnimation(20, 38);
        }
    }
    
    /**
     * Public so other code can restart the idle delay, for example when entering this state.
     */
    public void resetCounter() {
        this.COUNTER = 0;
    }
    
}
