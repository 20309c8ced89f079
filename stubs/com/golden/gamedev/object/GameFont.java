/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * A font of glyph images: glyph i draws the character 32 + i.
 */
public class GameFont {

	private final BufferedImage[] glyphs;

	GameFont(BufferedImage[] glyphs) {
		this.glyphs = glyphs;
	}

	/**
	 * y is the top of the text.
	 */
	public void drawString(Graphics2D g, String text, int x, int y) {
		for (int i = 0; i < text.length(); i++) {
			BufferedImage glyph = glyph(text.charAt(i));
			g.drawImage(glyph, x, y, null);
			x += glyph.getWidth();
		}
	}

	public int getWidth(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			width += glyph(text.charAt(i)).getWidth();
		}
		return width;
	}

	/**
	 * A character outside the font is drawn as a space.
	 */
	private BufferedImage glyph(char c) {
		int index = c - 32;
		return (index >= 0 && index < glyphs.length) ? glyphs[index] : glyphs[0];
	}

}
