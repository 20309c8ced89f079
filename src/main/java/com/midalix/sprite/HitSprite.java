package com.midalix.sprite;

import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class HitSprite extends FighterSprite {

	private static final long serialVersionUID = -4719221698703351988L;

	private int[][] allow = new int[][] {
			{20,34,11},
			{22,35,11},
			{20,31,11},
			{20,32,11}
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

	public void doFinih() {
		// After a hit, direction 22 goes to 22/35 and 20, 21, 23 and 24 go to 20/34. Any other
		// direction is left unchanged.
		if (getDirection() == 20) {
			setAnimation(20, 34);
		} else if (getDirection() == 24) {
			setAnimation(20, 34);
		} else if (getDirection() == 23) {
			setAnimation(20, 34);
		} else if (getDirection() == 22) {
			setAnimation(22, 35);
		} else if (getDirection() == 21) {
			setAnimation(20, 34);
		}
	}
	
}
