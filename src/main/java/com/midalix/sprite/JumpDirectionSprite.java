package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class JumpDirectionSprite extends FighterSprite {
	
	private static final long serialVersionUID = 9171623768545965950L;

	/**
	 * The air attack rows (21, 39-44) differ from the others only in their third value.
	 * setNextSprite passes that row to Utils.isIntrupt.
	 */
	private int[][] allow = new int[][] {
			{20,34,11},
			{21,39,10},
			{21,40,10},
			{21,41,10},
			{21,42,10},
			{21,43,10},
			{21,44,10},
			{24,50,11},
			{23,50,11},
			{20,31,11},
			{20,32,11},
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
		// Checked after the parent update on every frame. Only the first pressed button in this
		// order is used.
		super.update(time);
		if (keyPressed(Controls.P1_WEAK_PUNCH, Controls.P2_WEAK_PUNCH)) {
			setAnimation(21, 39);
		} else if (keyPressed(Controls.P1_MEDIUM_PUNCH, Controls.P2_MEDIUM_PUNCH)) {
			setAnimation(21, 40);
		} else if (keyPressed(Controls.P1_STRONG_PUNCH, Controls.P2_STRONG_PUNCH)) {
			setAnimation(21, 41);
		} else if (keyPressed(Controls.P1_WEAK_KICK, Controls.P2_WEAK_KICK)) {
			setAnimation(21, 42);
		} else if (keyPressed(Controls.P1_MEDIUM_KICK, Controls.P2_MEDIUM_KICK)) {
			setAnimation(21, 43);
		} else if (keyPressed(Controls.P1_STRONG_KICK, Controls.P2_STRONG_KICK)) {
			setAnimation(21, 44);
		}
	}

	@Override
	public void doFinih() {
		setAnimation(20, 34);
	}
	
}
