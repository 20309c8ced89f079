package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class CronchSprite extends FighterSprite {
	
	private static final long serialVersionUID = -1553857650283561325L;

	private int[][] allow = new int[][] {
			{20,34,11},
			{22,35,11},
			{22,39,11},
			{22,40,11},
			{22,41,11},
			{22,42,11},
			{22,43,11},
			{22,44,11},
			{22,50,11},
			{23,52,11},
			{20,31,11},
			{20,32,11},
			{20,45,11},
			{20,46,11},
			{20,47,11},
			{20,48,11},
			{20,49,11},
			{22,45,11},
			{22,46,11},
			{22,47,11},
			{22,48,11},
			{22,49,11},
			{21,45,11},
			{21,46,11},
			{21,47,11},
			{21,48,11},
			{21,49,11}
	};
	
	public CronchSprite(BufferedImage[] images, Timer timer, int[] frames, String fileSoundPath) {
		super(images, timer, frames);
		super.setLoopAnim(true);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	@Override
	public void update(long time) {
		super.update(time);
		// While DOWN is held, LEFT wins over every attack button. Only one attack starts per
		// update, checked from weak punch to strong kick. Releasing DOWN goes back to 20/34.
		if (keyDown(Controls.P1_DOWN, Controls.P2_DOWN)) {
			if (keyDown(Controls.P1_LEFT, Controls.P2_LEFT)) {
				// This assigns the direction directly, so animationChanged does not run and no
				// sprite switch happens.
				setInitDirection(23);
			} else if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
				setAnimation(22, 39);
			} else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
				setAnimation(22, 40);
			} else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
				setAnimation(22, 41);
			} else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
				setAnimation(22, 42);
			} else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
				setAnimation(22, 43);
			} else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
				setAnimation(22, 44);
			}
		} else {
			setAnimation(20, 34);
		}
	}
}
