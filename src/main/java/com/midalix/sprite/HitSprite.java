/*
 * Plays a hit reaction with its own per-frame horizontal speeds. When it ends, the fighter returns
 * to crouch if it was hit with direction DOWN, or to standing for NONE, RIGHT, LEFT and UP. Only
 * stand, crouch and the end-of-round poses may follow it.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class HitSprite extends FighterSprite {

	private static final long serialVersionUID = -4719221698703351988L;

	private int[][] allow = new int[][] {
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT}
	};
	
	public HitSprite(BufferedImage[] images, Timer timer, int[] frames, double[] horizontalSpeeds, String fileSoundPath) {
		super(images, timer, frames);
		super.setHorizontalSpeeds(horizontalSpeeds);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	public void update(long time) {
		super.update(time);
	}

	/**
	 * Called from FighterSprite.update when isFinish is true. A direction outside the five checked
	 * here leaves the sprite unchanged.
	 */
	public void doFinih() {
		if (getDirection() == Controls.DIRECTION_NONE) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		} else if (getDirection() == Controls.DIRECTION_RIGHT) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		} else if (getDirection() == Controls.DIRECTION_LEFT) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		} else if (getDirection() == Controls.DIRECTION_DOWN) {
			setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
		} else if (getDirection() == Controls.DIRECTION_UP) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		}
	}
	
}
