/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import java.awt.image.BufferedImage;

/**
 * Makes fonts from glyph images.
 */
public class GameFontManager {

	public GameFont getFont(BufferedImage[] glyphs) {
		return new GameFont(glyphs);
	}

}
