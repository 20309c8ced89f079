/*
 * Runs the style pose, which standing enters after a long idle stretch. It reuses the standing
 * sprite's control handling and idle counter through super.update, adds walking speeds and swaps
 * in its own transition table. It returns to standing when its animation finishes.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class StyleSprite extends StandSprite {

    /**
     * Default serial version UID
     */
    private static final long serialVersionUID = 8037901575242754487L;
    
    // each entry: { direction, status, interrupt flag }
    private int allow[][] = {
            { Controls.DIRECTION_RIGHT, Controls.STATUS_WALK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_LEFT, Controls.STATUS_WALK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_UP, Controls.STATUS_JUMP, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STYLE, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WEAK_PUNCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_PUNCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STRONG_PUNCH, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WEAK_KICK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_KICK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STRONG_KICK, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT },
    };
    
    public StyleSprite(BufferedImage[] bufferedImages,
            Timer timer,
            int[] frames,
            double[] horizontalSpeeds,
            String soundPath) {
        // StandSprite's constructor already registers the standing table and turns on looping. The
        // setMovement call below then replaces that table with this class's private allow, which
        // shadows the parent's field and adds a path back to STATUS_STAND.
        super(bufferedImages, timer, frames, soundPath);
        super.setHorizontalSpeeds(horizontalSpeeds);
        super.setMovement(allow);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        // Delegates to StandSprite.update, so direction and attack keys still leave the pose and
        // the idle counter keeps running.
        super.update(elapsedTime);
    }
    
    @Override
    public void doFinih() {
        // Every finish goes to neutral standing, whatever the current direction.
        setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
    }
    
}
