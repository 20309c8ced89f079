/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev.util;

import java.util.Random;

/**
 * General helpers.
 */
public class Utility {

	private static final Random RANDOM = new Random();

	/**
	 * An int from low to high, both included.
	 */
	public static int getRandom(int low, int high) {
		return low + RANDOM.nextInt(high - low + 1);
	}

}
