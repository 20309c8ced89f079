/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.engine;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keyboard state fed by the window's key events and read once per update.
 */
public class BaseInput extends KeyAdapter {

	private final Set<Integer> held = new HashSet<Integer>();
	private List<Integer> coming = new ArrayList<Integer>();
	private List<Integer> pressed = new ArrayList<Integer>();

	/**
	 * Makes the keys pressed since the previous update the ones that keyPressed reports.
	 */
	public synchronized void update() {
		pressed = coming;
		coming = new ArrayList<Integer>();
	}

	public synchronized void keyPressed(KeyEvent e) {
		// A repeat of a key already held is not a new press.
		if (held.add(e.getKeyCode())) {
			coming.add(e.getKeyCode());
		}
	}

	public synchronized void keyReleased(KeyEvent e) {
		held.remove(e.getKeyCode());
	}

	public synchronized boolean keyDown(int keyCode) {
		return held.contains(keyCode);
	}

	public synchronized boolean keyPressed(int keyCode) {
		return pressed.contains(keyCode);
	}

	/**
	 * The keys pressed since the previous update, in the order pressed.
	 */
	public synchronized int[] getKeysPressed() {
		int[] keys = new int[pressed.size()];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = pressed.get(i);
		}
		return keys;
	}

}
