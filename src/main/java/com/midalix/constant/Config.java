package com.midalix.constant;

import java.awt.event.KeyEvent;

public class Config {

	/** key for pausing the game */
	public static int PAUSE_KEY = KeyEvent.VK_PAUSE;

	/** number of rounds */
	public static int ROUNDS = 3;

	/** background scrolling speed */
	public static int BACKGROUND_SPEED = 2;

	/**
	 * Facing values compared with getFacing(). The collision code only tests RIGHT, so any other
	 * value behaves as left.
	 */
	public static final int RIGHT = 1;

	public static final int LEFT = -1;

	/** Vertical position correction for the players */
	public static double PLAYER1_Y_CORR = 80;
	public static double PLAYER2_Y_CORR = 80;

}
