/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object.collision;

import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;

import java.awt.image.BufferedImage;

/**
 * Calls collided for each pair of active sprites, one from each group, that overlap.
 */
public abstract class CollisionGroup {

	/**
	 * When set, overlapping rectangles count only where a pixel is opaque in both images.
	 */
	public boolean pixelPerfectCollision;

	private SpriteGroup group1;
	private SpriteGroup group2;
	private int collisionSide;

	public void setCollisionGroup(SpriteGroup group1, SpriteGroup group2) {
		this.group1 = group1;
		this.group2 = group2;
	}

	public abstract void collided(Sprite s1, Sprite s2);

	/**
	 * 4 when the first sprite was above the second, 8 when below, else 1 when the first one's
	 * centre lies left of the second's and 2 when not; from the positions before the update.
	 */
	public int getCollisionSide() {
		return collisionSide;
	}

	public void checkCollision() {
		for (Sprite s1 : group1.getSprites()) {
			for (Sprite s2 : group2.getSprites()) {
				// A sprite that turned inactive meanwhile is skipped.
				if (s1.isActive() && s2.isActive() && overlap(s1, s2)) {
					collisionSide = side(s1, s2);
					collided(s1, s2);
				}
			}
		}
	}

	private boolean overlap(Sprite s1, Sprite s2) {
		int left = (int) Math.max(s1.getX(), s2.getX());
		int right = (int) Math.min(s1.getX() + s1.getWidth(), s2.getX() + s2.getWidth());
		int top = (int) Math.max(s1.getY(), s2.getY());
		int bottom = (int) Math.min(s1.getY() + s1.getHeight(), s2.getY() + s2.getHeight());
		if (left >= right || top >= bottom) {
			return false;
		}
		if (!pixelPerfectCollision) {
			return true;
		}
		for (int y = top; y < bottom; y++) {
			for (int x = left; x < right; x++) {
				if (opaque(s1, x, y) && opaque(s2, x, y)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean opaque(Sprite sprite, int x, int y) {
		BufferedImage image = sprite.getImage();
		int px = x - (int) sprite.getX();
		int py = y - (int) sprite.getY();
		return px >= 0 && py >= 0 && px < image.getWidth() && py < image.getHeight()
				&& (image.getRGB(px, py) >>> 24) != 0;
	}

	private int side(Sprite s1, Sprite s2) {
		if (s1.getOldY() + s1.getHeight() <= s2.getOldY()) {
			return 4;
		}
		if (s2.getOldY() + s2.getHeight() <= s1.getOldY()) {
			return 8;
		}
		return (s1.getOldX() + s1.getWidth() / 2.0 < s2.getOldX() + s2.getWidth() / 2.0) ? 1 : 2;
	}

}
