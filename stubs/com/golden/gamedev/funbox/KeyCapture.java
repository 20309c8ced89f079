/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.funbox;

import com.golden.gamedev.engine.BaseInput;

/**
 * Watches the keys pressed and calls keyCaptured() when the whole sequence is typed within the
 * delay time of its first key.
 */
public abstract class KeyCapture {

	private final BaseInput input;
	private final int[] keySequence;
	private final int delayTime;
	private int next;
	private long time;

	public KeyCapture(BaseInput input, int[] keySequence, int delayTime) {
		this.input = input;
		this.keySequence = keySequence;
		this.delayTime = delayTime;
	}

	public int[] getKeySequence() {
		return keySequence;
	}

	public int getDelayTime() {
		return delayTime;
	}

	public void update(long elapsedTime) {
		time += elapsedTime;
		if (next > 0 && time > delayTime) {
			next = 0;
		}
		int[] keys = input.getKeysPressed();
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] != keySequence[next]) {
				// Another key starts over, and counts as the first key when it is one.
				next = 0;
			}
			if (keys[i] == keySequence[next]) {
				if (next == 0) {
					time = 0;
				}
				next++;
			}
			if (next == keySequence.length) {
				next = 0;
				keyCaptured();
			}
		}
	}

	public abstract void keyCaptured();

}
