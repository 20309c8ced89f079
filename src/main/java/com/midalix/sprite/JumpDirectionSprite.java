/*
 * Plays a directional jump with per-frame horizontal speeds and heights, and lets the player start
 * an air attack mid-jump. On each update it checks the six attack keys and requests UP with that
 * attack. Those rows are FRAME_INTRUPT, so FighterSprite.setNextSprite switches only on frames
 * listed in the intrupt array given to the constructor. The end of the animation returns the
 * fighter to standing.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class JumpDirectionSprite extends FighterSprite {
	
	private static final long serialVersionUID = 9171623768545965950L;

	/**
	 * Hits are admitted here only with RIGHT or LEFT, whereas the plain jump admits them with UP.
	 */
	private int[][] allow = new int[][] {
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_WEAK_PUNCH, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_PUNCH, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_STRONG_PUNCH, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_WEAK_KICK, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_KICK, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_STRONG_KICK, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_RIGHT, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_LEFT, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT},
	};
	
	public JumpDirectionSprite(BufferedImage[] images, Timer timer, int[] frames, double[] horizontalSpeeds, double[] verticalCoordinates, int[] intrupt, String fileSoundPath) {
		super(images, timer, frames);
		super.setHorizontalSpeeds(horizontalSpeeds);
		super.setVerticalCoordinates(verticalCoordinates);
		super.setIntrupts(intrupt);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	@Override
	public void update(long time) {
		super.update(time);
		// Weak punch is checked first, so when several attack keys are pressed in one update, only
		// the first in this order is requested.
		if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
			setAnimation(Controls.DIRECTION_UP, Controls.STATUS_WEAK_PUNCH);
		} else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
			setAnimation(Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_PUNCH);
		} else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
			setAnimation(Controls.DIRECTION_UP, Controls.STATUS_STRONG_PUNCH);
		} else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
			setAnimation(Controls.DIRECTION_UP, Controls.STATUS_WEAK_KICK);
		} else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
			setAnimation(Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_KICK);
		} else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
			setAnimation(Controls.DIRECTION_UP, Controls.STATUS_STRONG_KICK);
		}
	}

	/**
	 * Called by FighterSprite.update when the jump animation ends.
	 */
	@Override
	public void doFinih() {
		setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
	}
	
}
