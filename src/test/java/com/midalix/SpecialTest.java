/*
 * Tests special moves. TestFighter's capture sequences start special states, and the standing
 * special throws a magic that travels, hits and leaves a destroy sprite. Sequences mirror when
 * facing left, two magics cancel each other, and a magic that misses turns inactive off screen.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midalix.sprite.FighterSprite;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class SpecialTest {

	/**
	 * Returns the player's active magic, or null when none is active, which is what the loops
	 * below wait for.
	 */
	private static FighterSprite magic(Fight fight, boolean player1) {
		return (FighterSprite) fight.engine.getGroup(player1 ? "MAGIC_P1" : "MAGIC_P2").getActiveSprite();
	}

	@Test
	public void theCaptureSequenceStartsTheCrouchingSpecial4() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting();
		// Typing 1 and 2 and then pressing 3 matches the first AdvanceKeyCapture, which starts
		// 22/48.
		fight.type(KeyEvent.VK_1, KeyEvent.VK_2).press(KeyEvent.VK_3).step(16);
		assertSame(fight.engine.getSpriteEngine().getSprite(true, 22, 48), fight.player(true));
	}

	@Test
	public void aSpecialThrowsAMagicThatHitsTheOpponent() {
		Fight fight = new Fight(15, 99, new Fight.TestArena()).untilFighting();
		// S, D, R is down, forward, weak punch for player 1, so it matches the second capture and
		// gives 20/45.
		fight.type(KeyEvent.VK_S, KeyEvent.VK_D).press(KeyEvent.VK_R).step(16);
		assertEquals("20/45", fight.state(true));
		fight.release(KeyEvent.VK_R).step(16);
		assertNotNull(magic(fight, true));
		double x = magic(fight, true).getX();
		fight.step(16).step(16);
		assertTrue(magic(fight, true).getX() > x);
		while (magic(fight, true) != null) {
			fight.step(16);
		}
		// The 15-point magic fills the bar of 15.
		assertEquals(50, fight.player(false).getStatus());
		assertNotNull(fight.engine.getGroup("MAGIC_DESTROY_P2").getActiveSprite());
		fight.step(1000);
		assertEquals(1, fight.engine.getScoreEngine().getP1Win());
	}

	@Test
	public void facingLeftTheSequenceIsMirrored() {
		Fight fight = new Fight(15, 99, new Fight.TestArena()).untilFighting();
		// Player 2 faces left, so down then RIGHT fails and down then LEFT matches.
		fight.type(KeyEvent.VK_DOWN, KeyEvent.VK_RIGHT).press(KeyEvent.VK_I).step(16);
		assertEquals(20, fight.player(false).getDirection());
		assertTrue(fight.player(false).getStatus() != 45);
		fight.release(KeyEvent.VK_I).type(KeyEvent.VK_DOWN, KeyEvent.VK_LEFT).press(KeyEvent.VK_I).step(16);
		assertEquals("20/45", fight.state(false));
	}

	@Test
	public void twoMagicsDestroyEachOtherWithoutDamage() {
		Fight fight = new Fight(15, 99, new Fight.TestArena()).untilFighting();
		fight.type(KeyEvent.VK_S, KeyEvent.VK_D, KeyEvent.VK_R).type(KeyEvent.VK_DOWN, KeyEvent.VK_LEFT, KeyEvent.VK_I);
		assertNotNull(magic(fight, true));
		assertNotNull(magic(fight, false));
		while (magic(fight, true) != null) {
			fight.step(16);
		}
		// Once player 1's magic is gone, player 2's is gone too, both destroy sprites are active
		// and no one is damaged.
		assertNull(magic(fight, false));
		assertNotNull(fight.engine.getGroup("MAGIC_DESTROY_P1").getActiveSprite());
		assertNotNull(fight.engine.getGroup("MAGIC_DESTROY_P2").getActiveSprite());
		fight.step(1000);
		assertTrue(fight.engine.isFighting());
	}

	@Test
	public void aMagicThatMissesTurnsInactiveOffScreen() {
		Fight.TestArena arena = new Fight.TestArena();
		// At a height of −150 the magic misses; the loop is capped at 100 steps.
		arena.duel.fighter1.magicHeight = -150;
		Fight fight = new Fight(15, 99, arena).untilFighting();
		fight.type(KeyEvent.VK_S, KeyEvent.VK_D).press(KeyEvent.VK_R).steps(2, 16);
		FighterSprite magic = magic(fight, true);
		for (int i = 0; i < 100 && magic.isActive(); i++) {
			fight.step(16);
		}
		assertTrue(magic.getX() >= 640);
		assertNull(fight.engine.getGroup("MAGIC_P1").getActiveSprite());
		assertEquals("20/34", fight.state(false));
	}

}
