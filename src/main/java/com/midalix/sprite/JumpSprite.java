package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class JumpSprite extends FighterSprite {

	private static final long serialVersionUID = -1539723049353563083L;

	/**
	 * Unlike the directional jump, this table allows 21/50 instead of 23/50 and 24/50. The attack
	 * rows are passed to Utils.isIntrupt in setNextSprite.
	 */
	private int[][] allow = new int[][] {
			{20,34,11},
			{21,39,10},
			{21,40,10},
			{21,41,10},
			{21,42,10},
			{21,43,10},
			{21,44,10},
			{21,50,11},
			{20,31,11},
			{20,32,11},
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

	public void doFinih() {
		setAnimation(20, 34);
	}
	
}
