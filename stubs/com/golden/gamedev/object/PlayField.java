/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import com.golden.gamedev.object.collision.CollisionGroup;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A background, sprite groups in the order added, and the collision checks between groups.
 */
public class PlayField {

	private final List<SpriteGroup> groups = new ArrayList<SpriteGroup>();
	private final List<CollisionGroup> collisions = new ArrayList<CollisionGroup>();
	private Background background;

	public SpriteGroup addGroup(SpriteGroup group) {
		group.setBackground(background);
		groups.add(group);
		return group;
	}

	public SpriteGroup getGroup(String name) {
		for (SpriteGroup group : groups) {
			if (group.getName().equals(name)) {
				return group;
			}
		}
		return null;
	}

	public void setBackground(Background background) {
		this.background = background;
		for (SpriteGroup group : groups) {
			group.setBackground(background);
		}
	}

	public Background getBackground() {
		return background;
	}

	public void addCollisionGroup(SpriteGroup group1, SpriteGroup group2, CollisionGroup collisionGroup) {
		collisionGroup.setCollisionGroup(group1, group2);
		collisions.add(collisionGroup);
	}

	public void update(long elapsedTime) {
		if (background != null) {
			background.update(elapsedTime);
		}
		for (SpriteGroup group : groups) {
			group.update(elapsedTime);
		}
		for (CollisionGroup collision : collisions) {
			collision.checkCollision();
		}
	}

	public void render(Graphics2D g) {
		if (background != null) {
			background.render(g);
		}
		for (SpriteGroup group : groups) {
			group.render(g);
		}
	}

}
