/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

import java.awt.image.BufferedImage;

/**
 * A sprite that steps through a range of its images each time its animation timer fires.
 */
public class AnimatedSprite extends Sprite {

	private static final long serialVersionUID = 1L;

	private BufferedImage[] images;
	private int frame;
	private int startFrame;
	private int finishFrame;
	private boolean animate;
	private boolean loopAnim;
	private Timer animationTimer = new Timer(100);

	public AnimatedSprite(BufferedImage[] images, double x, double y) {
		super(x, y);
		setImages(images);
	}

	public AnimatedSprite(BufferedImage[] images) {
		setImages(images);
	}

	public AnimatedSprite(double x, double y) {
		super(x, y);
	}

	public AnimatedSprite() {
	}

	/**
	 * All the images become the frame range, from the first.
	 */
	public void setImages(BufferedImage[] images) {
		this.images = images;
		setAnimationFrame(0, images.length - 1);
	}

	public BufferedImage[] getImages() {
		return images;
	}

	public BufferedImage getImage(int index) {
		return images[index];
	}

	public BufferedImage getImage() {
		return (images == null) ? null : images[frame];
	}

	public void setAnimationTimer(Timer animationTimer) {
		this.animationTimer = animationTimer;
	}

	public void setAnimate(boolean animate) {
		this.animate = animate;
	}

	public void setLoopAnim(boolean loopAnim) {
		this.loopAnim = loopAnim;
	}

	public int getFrame() {
		return frame;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public int getStartAnimationFrame() {
		return startFrame;
	}

	public int getFinishAnimationFrame() {
		return finishFrame;
	}

	/**
	 * Sets the range and restarts at its start.
	 */
	public void setAnimationFrame(int start, int finish) {
		startFrame = start;
		finishFrame = finish;
		frame = start;
	}

	/**
	 * Past the finish frame a looping sprite goes back to the start; any other holds the finish
	 * frame and stays animating.
	 */
	public void update(long elapsedTime) {
		super.update(elapsedTime);
		if (animate && animationTimer.action(elapsedTime)) {
			frame++;
			if (frame > finishFrame) {
				frame = loopAnim ? startFrame : finishFrame;
			}
		}
	}

}
