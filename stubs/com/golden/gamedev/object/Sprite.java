/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;

/**
 * An image at a position that moves by its horizontal speed. In a play field it is drawn relative
 * to the background's view.
 */
public class Sprite implements Serializable {

	private static final long serialVersionUID = 1L;

	private double x;
	private double y;
	private double oldX;
	private double oldY;
	private double horizontalSpeed;
	private boolean active = true;
	private BufferedImage image;
	private Background background;

	public Sprite() {
	}

	public Sprite(BufferedImage image) {
		this.image = image;
	}

	public Sprite(double x, double y) {
		setLocation(x, y);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getOldX() {
		return oldX;
	}

	public double getOldY() {
		return oldY;
	}

	/**
	 * Moves there and makes that the old position too.
	 */
	public void setLocation(double x, double y) {
		this.x = oldX = x;
		this.y = oldY = y;
	}

	public int getWidth() {
		return getImage() == null ? 0 : getImage().getWidth();
	}

	public int getHeight() {
		return getImage() == null ? 0 : getImage().getHeight();
	}

	public BufferedImage getImage() {
		return image;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * In pixels per millisecond.
	 */
	public void setHorizontalSpeed(double horizontalSpeed) {
		this.horizontalSpeed = horizontalSpeed;
	}

	void setBackground(Background background) {
		this.background = background;
	}

	/**
	 * True when its rectangle overlaps the view.
	 */
	public boolean isOnScreen() {
		double viewX = (background == null) ? 0 : background.getX();
		double viewY = (background == null) ? 0 : background.getY();
		return x + getWidth() > viewX && x < viewX + Background.screen.width
				&& y + getHeight() > viewY && y < viewY + Background.screen.height;
	}

	public void update(long elapsedTime) {
		oldX = x;
		oldY = y;
		x += horizontalSpeed * elapsedTime;
	}

	public void render(Graphics2D g) {
		double viewX = (background == null) ? 0 : background.getX();
		double viewY = (background == null) ? 0 : background.getY();
		render(g, (int) (x - viewX), (int) (y - viewY));
	}

	public void render(Graphics2D g, int x, int y) {
		if (getImage() != null) {
			g.drawImage(getImage(), x, y, null);
		}
	}

}
