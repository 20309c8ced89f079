/*
 * A magic sprite with hit points, per-frame speeds and heights, and a looping animation, which
 * deactivates itself once it leaves the screen. FighterSprite.setMagicLocation reads offsetX to
 * place it half a width plus that offset beyond the caster, on the side the caster faces.
 */
package com.midalix.sprite;

import com.midalix.bean.FighterBean;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class MagicSprite extends FighterSprite {

	private static final long serialVersionUID = 3933872861914370471L;

	private double offsetX; //horizontal offset of the magic from the caster
	private FighterBean magicDestroy;
	
	public MagicSprite(BufferedImage[] images, Timer timer, int[] frames, int hitPoint, double[] horizontalSpeeds, double[] verticalCoordinates, MagicDestroy magicDestroy, double offsetX, String fileSoundPath) {
		super(images, timer, frames);
		super.setHitPoint(hitPoint);
		super.setHorizontalSpeeds(horizontalSpeeds);
		super.setVerticalCoordinates(verticalCoordinates);
		super.setLoopAnim(true);
		super.setSoundPath(fileSoundPath);
		this.offsetX = offsetX;
		this.magicDestroy = magicDestroy;
	}
	
	@Override
	public void update(long time) {
		super.update(time);
		// Leaving the screen only marks the sprite inactive; nothing else is done here.
		if (!isOnScreen()) {
			setActive(false);
		}
	}

	public double getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(double offsetX) {
		this.offsetX = offsetX;
	}

	public FighterBean getMagicDestroy() {
		return magicDestroy;
	}

	public void setMagicDestroy(FighterBean magicDestroy) {
		this.magicDestroy = magicDestroy;
	}
	
}
