/*
 * Plays a vertical jump driven by per-frame heights, with no horizontal speeds set, and lets the
 * player start an air attack. On each update it checks the six attack keys in order and requests
 * UP with the first one pressed. Attack rows are FRAME_INTRUPT, so the switch happens only on
 * frames listed in the intrupt array. Hits while jumping use UP, and the end of the animation
 * returns to standing.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class JumpSprite extends FighterSprite {

	private static final long serialVersionUID = -1539723049353563083L;

	/**
	 * Rows are {direction, status, interrupt flag}, and only the air attacks carry FRAME_INTRUPT.
	 */
	private int[][] allow = new int[][] {
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_WEAK_PUNCH, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_PUNCH, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_STRONG_PUNCH, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_WEAK_KICK, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_KICK, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_STRONG_KICK, Controls.FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT},
	};
	
	public JumpSprite(BufferedImage[] images, Timer timer, int[] frames, double[] verticalCoordinates, int[] intrupt, String fileSoundPath) {
		super(images, timer, frames);
		super.setVerticalCoordinates(verticalCoordinates);
		super.setIntrupts(intrupt);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	@Override
	public void update(long time) {
		super.update(time);
		// The if/else chain makes at most one request per update. Pressing weak and strong punch
		// together yields only the weak punch.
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
	 * Reached through FighterSprite.update once isFinish is true.
	 */
	public void doFinih() {
		setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
	}
	
}
