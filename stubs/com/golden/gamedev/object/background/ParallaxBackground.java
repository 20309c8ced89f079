/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object.background;

import com.golden.gamedev.object.Background;

import java.awt.Graphics2D;

/**
 * Layers of backgrounds, the size of the largest; moving it moves each layer in proportion.
 */
public class ParallaxBackground extends Background {

	private final Background[] layers;

	public ParallaxBackground(Background[] layers) {
		super(largest(layers, true), largest(layers, false));
		this.layers = layers;
	}

	private static int largest(Background[] layers, boolean width) {
		int size = 0;
		for (Background layer : layers) {
			size = Math.max(size, width ? layer.getWidth() : layer.getHeight());
		}
		return size;
	}

	public void setLocation(double x, double y) {
		super.setLocation(x, y);
		for (Background layer : layers) {
			layer.setLocation(share(getX(), getWidth(), layer.getWidth(), screen.width),
					share(getY(), getHeight(), layer.getHeight(), screen.height));
		}
	}

	private static double share(double position, int size, int layerSize, int view) {
		return (size > view) ? position * (layerSize - view) / (size - view) : 0;
	}

	public void update(long elapsedTime) {
		for (Background layer : layers) {
			layer.update(elapsedTime);
		}
	}

	public void render(Graphics2D g) {
		for (Background layer : layers) {
			layer.render(g);
		}
	}

}
