/*
 * Checks that the duel's FighterAI is bound to the engine at construction and is updated once per
 * step, but only while fighting. It also checks that the AI moves player 2 while player 2's keys
 * are ignored.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.midalix.engine.BattleEngine;
import com.midalix.sprite.FighterSprite;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class ComputerTest {

	/** Counts its calls and, once told to, walks player 2 forward. */
	static class TestAI extends FighterAI {
		BattleEngine engine;
		int updates;
		boolean walk;

		public void initAI(BattleEngine engine) {
			this.engine = engine;
		}

		/**
		 * Counting updates lets the test match them to engine steps. With walk set, it forces
		 * player 2 into 24/37.
		 */
		public void updatePlayer(FighterSprite p1, FighterSprite p2, long elapsedTime) {
			updates++;
			if (walk) {
				p2.setAnimation(24, 37);
			}
		}
	}

	@Test
	public void theDuelsAIPlaysPlayer2InsteadOfTheKeyboard() {
		Fight.TestArena arena = new Fight.TestArena();
		TestAI ai = new TestAI();
		arena.duel.ai = ai;
		Fight fight = new Fight(10, 99, arena);
		assertSame(fight.engine, ai.engine);
		fight.step(16);
		assertEquals(0, ai.updates);

		fight.untilFighting();
		int updates = ai.updates;
		fight.press(KeyEvent.VK_D, KeyEvent.VK_LEFT).steps(2, 16);
		assertEquals(updates + 2, ai.updates);
		assertEquals("24/37", fight.state(true));
		assertEquals("20/34", fight.state(false));

		ai.walk = true;
		fight.release(KeyEvent.VK_D, KeyEvent.VK_LEFT).steps(2, 16);
		assertEquals("20/34", fight.state(true));
		assertEquals("24/37", fight.state(false));
	}

}
