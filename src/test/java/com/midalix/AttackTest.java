/*
 * Tests attacks between two test fighters driven through the Fight helper: which states the punch
 * and kick keys start, when a hit lands, and how blocking and equal attacks resolve. It also
 * checks how the score engine counts a pair. Most tests call close() first so that the fighters
 * overlap.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midalix.engine.ScoreEngine;
import com.midalix.sprite.FighterSprite;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class AttackTest {

	@Test
	public void punchesAndKicksStartFromStandingCrouchingAndJumping() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting();
		fight.press(KeyEvent.VK_R).step(16);
		assertEquals("20/39", fight.state(true));
		// Three steps after a release let the punch run out, and crouching on S then kicking on G
		// gives 22/43.
		fight.release(KeyEvent.VK_R).steps(3, 16).press(KeyEvent.VK_S).step(16).press(KeyEvent.VK_G).step(16);
		assertEquals("22/43", fight.state(true));
		fight.release(KeyEvent.VK_S, KeyEvent.VK_G).steps(3, 16).press(KeyEvent.VK_W).step(16);
		fight.release(KeyEvent.VK_W).press(KeyEvent.VK_R).step(16);
		assertEquals("21/39", fight.state(true));
	}

	@Test
	public void aHitOnAnAttackFrameDamagesTheVictim() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting().close();
		fight.press(KeyEvent.VK_R).step(16);
		// After the first step player 2 is still at 34, because TestFighter's weak punch harms on
		// its second frame.
		assertEquals("20/34", fight.state(false));
		fight.step(16);
		assertEquals(50, fight.player(false).getStatus());
		// The 10-point punch fills the bar of 10, so one second later player 1 has won the round.
		fight.step(1000);
		assertEquals(1, fight.engine.getScoreEngine().getP1Win());
	}

	@Test
	public void walkingBackOrCrouchingBackBlocks() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting().close();
		// Player 2 faces left, so RIGHT walks it back. Player 1's punch then leaves it at 51,
		// crouching back leaves it at 52, and neither ends the round.
		fight.press(KeyEvent.VK_RIGHT, KeyEvent.VK_R).steps(2, 16);
		assertEquals("23/51", fight.state(false));
		fight.release(KeyEvent.VK_RIGHT, KeyEvent.VK_R).steps(4, 16).close();
		fight.press(KeyEvent.VK_DOWN).step(16).press(KeyEvent.VK_RIGHT, KeyEvent.VK_R).steps(2, 16);
		assertEquals("23/52", fight.state(false));
		fight.step(1000);
		assertTrue(fight.engine.isFighting());
	}

	@Test
	public void aJumpAttackFacingLeftGoesOnWithTheAttackFrames() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting();
		fight.press(KeyEvent.VK_UP).step(16).release(KeyEvent.VK_UP).press(KeyEvent.VK_I).step(16);
		FighterSprite jump = fight.player(false);
		FighterSprite attack = fight.engine.getSpriteEngine().getSprite(false, 21, 39);
		assertEquals("21/39", fight.state(false));
		assertFalse(jump.isFacingRight());
		// The jumping sprite now shows the image the attack sprite returns for its border, so the
		// jump goes on with the attack frames while facing left.
		assertSame(attack.getImage(attack.getBorder()), jump.getImage());
		fight.release(KeyEvent.VK_I).steps(4, 16);
		assertEquals("20/34", fight.state(false));
	}

	@Test
	public void theLowerAttackFrameWinsAndEqualFramesHitBoth() {
		Fight fight = new Fight(99, 99, new Fight.TestArena()).untilFighting().close();
		fight.press(KeyEvent.VK_R, KeyEvent.VK_I).steps(2, 16);
		assertEquals(50, fight.player(true).getStatus());
		assertEquals(50, fight.player(false).getStatus());

		Fight.TestArena arena = new Fight.TestArena();
		// With player 2's punch frames set to {2, 1} instead of {1}, player 1 stays in its attack
		// state and only player 2 is hit.
		arena.duel.fighter2.punchHarm = new int[] { 2, 1 };
		fight = new Fight(99, 99, arena).untilFighting().close();
		fight.press(KeyEvent.VK_R, KeyEvent.VK_I).steps(2, 16);
		assertEquals("20/39", fight.state(true));
		assertEquals(50, fight.player(false).getStatus());
	}

	@Test
	public void aPairScoresOnceUntilTheHitFlagIsReset() {
		Fight fight = new Fight(15, 99, new Fight.TestArena()).untilFighting();
		ScoreEngine score = fight.engine.getScoreEngine();
		FighterSprite attacker = fight.engine.getSpriteEngine().getSprite(true, 20, 39);
		FighterSprite intro = fight.engine.getSpriteEngine().getSprite(false, 20, 33);
		// Repeated calls for the same pair score once, so 10 points stay under the bar of 15.
		// After resetHitFlag a third call adds another 10, which passes 15.
		score.populateScore(attacker, intro);
		score.populateScore(attacker, intro);
		fight.step(1000);
		assertTrue(fight.engine.isFighting());
		score.resetHitFlag();
		score.populateScore(attacker, intro);
		fight.step(1000);
		assertEquals(1, score.getP1Win());
	}

}
