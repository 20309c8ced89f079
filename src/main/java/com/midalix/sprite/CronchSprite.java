/*
 * Runs the crouching state. On each update it reads the player's keys and does one of four things:
 * keeps crouching, sets the direction to left, launches a crouching punch or kick, or stands up
 * once down is released. The allow table lists which direction and status pairs may follow a
 * crouch. FighterSprite.animationChanged uses that table to put the next sprite in place. The
 * animation loops, so the crouch frames keep cycling for as long as down is held.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class CronchSprite extends FighterSprite {
	
	private static final long serialVersionUID = -1553857650283561325L;

	/**
	 * Rows are {direction, status, interrupt flag}, and all are NOT_FRAME_INTRUPT. Besides the
	 * crouching attacks, hit, block and end poses, the special-move rows with NONE, DOWN and UP
	 * let a setAnimation such as UP/SPECIAL1 from an AdvanceKeyCapture replace the crouch.
	 */
	private int[][] allow = new int[][] {
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_WEAK_PUNCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_MEDIUM_PUNCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_STRONG_PUNCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_WEAK_KICK, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_MEDIUM_KICK, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_STRONG_KICK, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_LEFT, Controls.STATUS_CRONCH_BLOCK, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT}
	};
	
	public CronchSprite(BufferedImage[] images, Timer timer, int[] frames, String fileSoundPath) {
		super(images, timer, frames);
		// Looping keeps the crouch frames repeating instead of running through once.
		super.setLoopAnim(true);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	@Override
	public void update(long time) {
		super.update(time);
		// The branches are ordered. Holding left wins over any attack key, and among the attacks
		// weak punch is checked first. Pressing weak punch and strong kick together therefore
		// yields only DOWN/WEAK_PUNCH.
		if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
			if (keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
				// setInitDirection writes the direction field directly and skips animationChanged,
				// so no new sprite is created here and the status stays as it was.
				setInitDirection(Controls.DIRECTION_LEFT);
			} else if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_WEAK_PUNCH);
			} else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_MEDIUM_PUNCH);
			} else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_STRONG_PUNCH);
			} else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_WEAK_KICK);
			} else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_MEDIUM_KICK);
			} else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_STRONG_KICK);
			}
		} else {
			// Releasing down requests NONE/STAND, which is listed in allow, so a stand sprite
			// takes over.
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		}
	}
}
