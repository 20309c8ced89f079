/*
 * Runs a fighter's idle standing state. Each update polls the player's controls and moves to
 * walking, jumping, crouching or a basic attack, and after a long idle stretch it switches to a
 * style pose. The allow table lists the states reachable from standing, including the five
 * specials in neutral, down and up directions, which update itself never sets. A per-instance
 * counter counts update calls and is cleared by resetCounter.
 */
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
     * Number of update calls since the last reset; update compares it with 350 to trigger the
     * style pose.
     */
    private int counter = 0;
    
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
            { Controls.DIRECTION_NONE, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_UP, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_UP, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_UP, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_UP, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT },
            { Controls.DIRECTION_UP, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT },
    };
    
    /**
     * Constructor
     */
    public StandSprite(BufferedImage[] bufferedImages, 
            Timer timer, int[] frames, 
            String soundPath) {
        super(bufferedImages, timer, frames);
        super.setLoopAnim(true);
        // Called after super(...), so instance initializers have filled allow; subclasses that
        // call setMovement afterwards pass their own table.
        super.setMovement(allow);
        super.setSoundPath(soundPath);
    }
    
    @Override
    public void update(long elapsedTime) {
        // The base update runs first, then the counter grows by one on every call, whatever input
        // follows.
        super.update(elapsedTime);
        counter++;
        // The chain is ordered: directions, tested with keyDown, come before attacks, tested with
        // keyPressed. Holding right while pressing weak punch therefore walks right, and the punch
        // is not started on this update. Each call passes the player 1 and player 2 constants for
        // the same control.
        if (keyDown(Controls.P1_RIGHT, Controls.P2_RIGHT)) {
            setAnimation(Controls.DIRECTION_RIGHT, Controls.STATUS_WALK);
        } else if (keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
            setAnimation(Controls.DIRECTION_LEFT, Controls.STATUS_WALK);
        } else if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
            setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
        } else if (keyDown(Controls.P1_UP, Controls.P2_UP)) {
            setAnimation(Controls.DIRECTION_UP, Controls.STATUS_JUMP);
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
        } else if (counter == 350) {
            resetCounter();
            setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STYLE);
        }
    }
    
    /**
     * Public so the idle count can be restarted from outside; inside this class only the 350
     * branch calls it.
     */
    public void resetCounter() {
        this.counter = 0;
    }
    
}
