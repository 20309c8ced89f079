/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object.sprite;

import com.golden.gamedev.object.AnimatedSprite;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

/**
 * Plays its frames once, then turns itself inactive.
 */
public class VolatileSprite extends AnimatedSprite {

	private static final long serialVersionUID = 1L;

	private final Timer timer = new Timer(100);

	public VolatileSprite(BufferedImage[] images, double x, double y) {
		super(images, x, y);
	}

	public void update(long elapsedTime) {
		super.update(elapsedTime);
		if (timer.action(elapsedTime)) {
			if (getFrame() < getFinishAnimationFrame()) {
				setFrame(getFrame() + 1);
			} else {
				setActive(false);
			}
		}
	}

}
