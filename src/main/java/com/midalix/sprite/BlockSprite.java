/*
 * Holds a blocking animation that lasts only while the player's left key is held. On each update
 * after that key is released, the fighter returns to crouch if it was blocking low, or to standing
 * otherwise. Only stand, crouch and the two end-of-round poses may follow a block.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class BlockSprite extends FighterSprite {

	private static final long serialVersionUID = 3473737850490426971L;

	private int[][] allow = new int[][] {
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT}
	};
	
	public BlockSprite(BufferedImage[] images, Timer timer, int[] frames, String fileSoundPath) {
		super(images, timer, frames);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	public void update(long time) {
		super.update(time);
		if (!keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
			// The status is read before setAnimation replaces it, so a CRONCH_BLOCK becomes
			// DOWN/CRONCH.
			if (getStatus() == Controls.STATUS_CRONCH_BLOCK) {
				setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
			} else {
				setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
			}
		}
	}
}
