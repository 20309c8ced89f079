/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.engine;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * Loads an image from the class path, else from the file system, and cuts it into frames.
 */
public class BaseLoader {

	/**
	 * Frames of equal size in reading order: left to right, then top to bottom.
	 */
	public BufferedImage[] getImages(String file, int columns, int rows) {
		BufferedImage image;
		try {
			URL url = BaseLoader.class.getClassLoader().getResource(file);
			image = (url != null) ? ImageIO.read(url) : ImageIO.read(new File(file));
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read image " + file, e);
		}
		if (image == null) {
			throw new IllegalArgumentException("cannot read image " + file);
		}
		int width = image.getWidth() / columns;
		int height = image.getHeight() / rows;
		BufferedImage[] frames = new BufferedImage[columns * rows];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
				frame.createGraphics().drawImage(image.getSubimage(c * width, r * height, width, height), 0, 0, null);
				frames[r * columns + c] = frame;
			}
		}
		return frames;
	}

}
