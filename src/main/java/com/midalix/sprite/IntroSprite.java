/*
 * Plays an intro animation moved by its per-frame horizontal speeds, then switches to standing,
 * the only follow-up listed in allow.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class IntroSprite extends FighterSprite {

	private static final long serialVersionUID = -3002181300897536040L;

	private int[][] allow = new int[][] {
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
	};
	
	public IntroSprite(BufferedImage[] images, Timer timer, int[] frames, double[] horizontalSpeeds, String fileSoundPath) {
		super(images, timer, frames);
		super.setHorizontalSpeeds(horizontalSpeeds);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	public void update(long time) {
		super.update(time);
	}

	/**
	 * Runs from FighterSprite.update once isFinish reports the end.
	 */
	public void doFinih() {
		setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
	}
	
}
