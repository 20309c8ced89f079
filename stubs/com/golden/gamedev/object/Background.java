/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import java.awt.Dimension;
import java.awt.Graphics2D;

/**
 * An area larger or smaller than the view; its position is the view's place on it.
 */
public class Background {

	/**
	 * The view's size, the game's size: GameLoader.setup sets it.
	 */
	public static Dimension screen = new Dimension(640, 480);

	private double x;
	private double y;
	private final int width;
	private final int height;

	public Background(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Kept so that the view stays on the background, at 0 where the background is the smaller.
	 */
	public void setLocation(double x, double y) {
		this.x = Math.max(0, Math.min(x, width - screen.width));
		this.y = Math.max(0, Math.min(y, height - screen.height));
	}

	public void move(double dx, double dy) {
		setLocation(x + dx, y + dy);
	}

	public void update(long elapsedTime) {
	}

	public void render(Graphics2D g) {
	}

}
