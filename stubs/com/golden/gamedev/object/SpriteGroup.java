/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A named list of sprites that are updated and drawn together; inactive ones are dropped.
 */
public class SpriteGroup {

	private final String name;
	private final List<Sprite> sprites = new ArrayList<Sprite>();
	private Background background;

	public SpriteGroup(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void add(Sprite sprite) {
		sprite.setBackground(background);
		sprites.add(sprite);
	}

	public void clear() {
		sprites.clear();
	}

	public Sprite[] getSprites() {
		return sprites.toArray(new Sprite[sprites.size()]);
	}

	public Sprite getActiveSprite() {
		for (Sprite sprite : sprites) {
			if (sprite.isActive()) {
				return sprite;
			}
		}
		return null;
	}

	void setBackground(Background background) {
		this.background = background;
		for (Sprite sprite : sprites) {
			sprite.setBackground(background);
		}
	}

	/**
	 * Goes over a copy, since a sprite may clear and refill its own group while it updates.
	 */
	public void update(long elapsedTime) {
		for (Sprite sprite : getSprites()) {
			if (sprite.isActive()) {
				sprite.update(elapsedTime);
			}
		}
		sprites.removeIf(sprite -> !sprite.isActive());
	}

	public void render(Graphics2D g) {
		for (Sprite sprite : getSprites()) {
			if (sprite.isActive()) {
				sprite.render(g);
			}
		}
	}

}
