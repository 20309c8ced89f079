/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object.background;

import com.golden.gamedev.object.Background;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * A background of one image, of the image's size.
 */
public class ImageBackground extends Background {

	private final BufferedImage image;

	public ImageBackground(BufferedImage image) {
		super(image.getWidth(), image.getHeight());
		this.image = image;
	}

	public void render(Graphics2D g) {
		g.drawImage(image, (int) -getX(), (int) -getY(), null);
	}

}
