package com.midalix.sprite;

import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

/**
 * Inherits StandSprite's update, so the key handling and idle counter still run here.
 */
public class StyleSprite extends StandSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = 8037901575242754487L;
    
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
            { 20, 34, 11 },
            { 20, 50, 11 },
            { 20, 31, 11 },
            { 20, 32, 11 },
    };
    
    public StyleSprite(BufferedImage[] bufferedImages,
            Timer timer,
            int[] frames,
            double[] horizontalSpeeds,
            String soundPath) {
        super(bufferedImages, timer, frames, soundPath);
        super.setHorizontalSpeeds(horizontalSpeeds);
        // Replaces the movement table the StandSprite constructor set. This class's field is
        // already initialised by this point, after super() returned.
        super.setMovement(allow);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        super.update(elapsedTime);
    }
    
    @Override
    public void doFinih() {
        // Always finishes into direction 20, status 34, whatever the direction.
        setAnimation(20, 34);
    }
    
}
