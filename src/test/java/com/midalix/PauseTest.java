/*
 * Tests the Pause key. The first press stops the music, plays the pause sound and freezes both
 * players and the clock. A second press resumes the music, plays the sound again and lets the
 * 3-second round run out.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class PauseTest {

	/**
	 * Returns the newest entry. On an empty list, get(-1) throws IndexOutOfBoundsException.
	 */
	private static String last(java.util.List<String> log) {
		return log.get(log.size() - 1);
	}

	@Test
	public void thePauseKeyFreezesTheFightAndPressedAgainResumesIt() {
		Fight.TestArena arena = new Fight.TestArena();
		arena.messageBean.setPauseMsg("PAUSE", "pause.wav");
		Fight fight = new Fight(10, 3, arena).untilFighting();
		assertEquals("music.wav", last(fight.music));
		double x = fight.player(true).getX();

		fight.press(KeyEvent.VK_PAUSE).step(16).release(KeyEvent.VK_PAUSE);
		assertTrue(fight.engine.isPause());
		assertEquals("stop music.wav", last(fight.music));
		assertEquals("pause.wav", last(fight.sounds));
		// Five seconds of steps exceed the 3 s clock, yet the fight goes on and player 1 does not
		// move.
		fight.press(KeyEvent.VK_D).steps(5, 1000).release(KeyEvent.VK_D);
		assertEquals("20/34", fight.state(true));
		assertEquals(x, fight.player(true).getX(), 0);
		assertTrue(fight.engine.isFighting());

		fight.sounds.clear();
		fight.press(KeyEvent.VK_PAUSE).step(16);
		assertFalse(fight.engine.isPause());
		assertEquals("music.wav", last(fight.music));
		assertEquals("pause.wav", last(fight.sounds));
		fight.steps(3, 1000);
		assertFalse(fight.engine.isFighting());
	}

}
