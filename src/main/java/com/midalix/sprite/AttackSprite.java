package com.midalix.sprite;

import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class AttackSprite extends FighterSprite {

	private static final long serialVersionUID = -327989731498487785L;

	/**
	 * Movement table for setMovement. animationChanged switches to another sprite only when
	 * Utils.isAllow returns a row from this table for the requested direction and status.
	 */
	private int[][] allow = new int[][] {
			{22,35,11},
			{20,34,11},
			{20,36,11},
			{20,50,11},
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
			{21,49,11},
			{20,31,11},
			{20,32,11}
	};
	
	public AttackSprite(BufferedImage[] images, Timer timer, int[] frames, int hitPoint, int[] harmFrames, String fileSoundPath) {
		super(images, timer, frames);
		super.setHitPoint(hitPoint);
		super.setAttack(harmFrames);
		super.setAttackSprite(true);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	public void update(long time) {
		super.update(time);
	}

	@Override
	public void doFinih() {
		if (getDirection() == 20) {
			setAnimation(20, 34);
		} else if (getDirection() == 22) {
			setAnimation(22, 35);
		} else if (getDirection() == 21) {
			setAnimation(20, 34);
		} else if (getDirection() == 24) {
			setAnimation(20, 34);
		} else if (getDirection() == 23) {
			setAnimation(20, 34);
		}
	}
	
}
