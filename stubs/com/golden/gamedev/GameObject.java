/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseAudio;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.engine.BaseLoader;
import com.golden.gamedev.object.GameFontManager;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

/**
 * One screen of a game, sharing its parent's services.
 */
public abstract class GameObject {

	public BaseInput bsInput;
	public BaseLoader bsLoader;
	public BaseAudio bsSound;
	public BaseAudio bsMusic;
	public GameFontManager fontManager;

	private final GameEngine parent;

	public GameObject(GameEngine parent) {
		this.parent = parent;
		bsInput = parent.bsInput;
		bsLoader = parent.bsLoader;
		bsSound = parent.bsSound;
		bsMusic = parent.bsMusic;
		fontManager = parent.fontManager;
	}

	public abstract void initResources();

	public abstract void update(long elapsedTime);

	public abstract void render(Graphics2D g);

	public BufferedImage[] getImages(String file, int columns, int rows) {
		return bsLoader.getImages(file, columns, rows);
	}

	public int getWidth() {
		return parent.size.width;
	}

	public int getHeight() {
		return parent.size.height;
	}

	public boolean keyDown(int keyCode) {
		return bsInput.keyDown(keyCode);
	}

	public boolean keyPressed(int keyCode) {
		return bsInput.keyPressed(keyCode);
	}

	public void hideCursor() {
		if (parent.window != null) {
			BufferedImage blank = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
			parent.window.setCursor(Toolkit.getDefaultToolkit().createCustomCursor(blank, new Point(), "blank"));
		}
	}

	public void finish() {
		parent.finished = true;
	}

}
