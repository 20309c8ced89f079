/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.object;

/**
 * Fires each time the time summed while active reaches its delay.
 */
public class Timer {

	private final int delay;
	private long current;
	private boolean active = true;

	public Timer(int delay) {
		this.delay = delay;
	}

	public boolean action(long elapsedTime) {
		if (!active) {
			return false;
		}
		current += elapsedTime;
		if (current >= delay) {
			current -= delay;
			return true;
		}
		return false;
	}

	/**
	 * Turning it on restarts the count.
	 */
	public void setActive(boolean active) {
		this.active = active;
		if (active) {
			current = 0;
		}
	}

	public boolean isActive() {
		return active;
	}

}
