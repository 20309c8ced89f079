/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.util;

import java.awt.image.BufferedImage;

/**
 * Image helpers.
 */
public class ImageUtil {

	/**
	 * A horizontally mirrored copy; transparency is kept.
	 */
	public static BufferedImage flip(BufferedImage image) {
		int width = image.getWidth();
		BufferedImage flipped = new BufferedImage(width, image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < width; x++) {
				flipped.setRGB(width - 1 - x, y, image.getRGB(x, y));
			}
		}
		return flipped;
	}

}
