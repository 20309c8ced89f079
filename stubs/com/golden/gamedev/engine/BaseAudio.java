/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.engine;

import java.io.File;

/**
 * Sound output is a device, so this stand-in drives none: it finds the file and numbers the play.
 */
public class BaseAudio {

	private int plays;

	/**
	 * Returns the number of this play, or -1 when the file cannot be found.
	 */
	public int play(String file) {
		if (BaseAudio.class.getClassLoader().getResource(file) == null && !new File(file).isFile()) {
			System.err.println("sound not found: " + file);
			return -1;
		}
		return ++plays;
	}

	public void stop(String file) {
	}

}
