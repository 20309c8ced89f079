/*
 * Tests rounds and matches: the clock or a full bar ends a round, and a tie replays it with the
 * fighters reset. Rounds won are counted, and the battle finishes when one player holds a
 * majority. The MessageBean sounds play once until reset.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.midalix.bean.MessageBean;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Collections;

import org.junit.Test;

public class RoundTest {

	@Test
	public void theClockEndsARoundAndEqualDamageReplaysIt() {
		Fight fight = new Fight(10, 3, new Fight.TestArena());
		// start is player 1's X before the fight, the position that a replayed round restores.
		double start = fight.step(16).player(true).getX();
		// Keys are read only once the fight begins.
		fight.press(KeyEvent.VK_D).step(16).step(16);
		assertEquals("20/34", fight.state(true));
		fight.release(KeyEvent.VK_D).untilFighting().close();
		assertTrue(fight.player(true).getX() > start);

		fight.steps(2, 1000);
		assertTrue(fight.engine.isFighting());
		// With a counter of 3, two 1000 ms steps leave time and the third ends the round. Neither
		// fighter was hurt, so both end at 20/32.
		fight.step(1000);
		assertFalse(fight.engine.isFighting());
		assertEquals("20/32", fight.state(true));
		assertEquals("20/32", fight.state(false));

		// Two 2.5 s steps cover the round and fight messages. Round 1 is then replayed with no win
		// counted.
		fight.steps(2, 2500).step(16);
		assertEquals(1, fight.engine.getRound());
		assertEquals(0, fight.engine.getScoreEngine().getP1Win() + fight.engine.getScoreEngine().getP2Win());
		assertFalse(fight.engine.isFighting());
		assertEquals(start, fight.player(true).getX(), 0);
	}

	@Test
	public void aFullBarEndsTheRoundAndAMajorityOfRoundsTheMatch() {
		Fight fight = new Fight(10, 99, new Fight.TestArena());
		// Each pass: the 10-point punch fills the bar of 10, player 1 wins and the round number
		// rises. Two wins of three rounds call finish once.
		for (int round = 1; round <= 2; round++) {
			fight.untilFighting().close().press(KeyEvent.VK_R).steps(2, 16);
			assertEquals(50, fight.player(false).getStatus());
			fight.step(1000);
			assertEquals("20/31", fight.state(true));
			assertEquals("20/32", fight.state(false));
			assertEquals(round, fight.engine.getScoreEngine().getP1Win());
			assertEquals(round + 1, fight.engine.getRound());
			fight.release(KeyEvent.VK_R).steps(2, 2500).step(16);
		}
		assertEquals(1, ((Fight.TestBattle) fight.engine.getBattle()).finished);
	}

	@Test
	public void aFullBarWhenTheClockRunsOutCountsOneWin() {
		Fight fight = new Fight(10, 1, new Fight.TestArena()).untilFighting().close();
		// With a counter of 1, the bar fills as the clock runs out, yet only one win is counted.
		fight.press(KeyEvent.VK_R).steps(2, 16).step(1000);
		assertEquals(1, fight.engine.getScoreEngine().getP1Win());
		assertEquals(2, fight.engine.getRound());
	}

	@Test
	public void aMatchNeedsAMajorityOfItsRounds() {
		Fight.TestArena arena = new Fight.TestArena();
		arena.rounds = 4;
		Fight fight = new Fight(10, 99, arena);
		// Of 4 rounds, 2 wins is no majority, but 3 is.
		fight.engine.getScoreEngine().setP1Win(2);
		fight.engine.restartBattle();
		assertEquals(0, ((Fight.TestBattle) fight.engine.getBattle()).finished);
		fight.engine.getScoreEngine().setP2Win(3);
		fight.engine.restartBattle();
		assertEquals(1, ((Fight.TestBattle) fight.engine.getBattle()).finished);
	}

	@Test
	public void theRoundSoundIsPlayedAgainInTheNextRound() {
		Fight.TestArena arena = new Fight.TestArena();
		arena.messageBean.setRoundMsg("ROUND", "round.wav");
		Fight fight = new Fight(10, 1, arena);
		BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		// 40 steps of 500 ms make 20 s, with a render after each. The round sound is expected
		// twice.
		for (int i = 0; i < 40; i++) {
			fight.step(500).engine.render(screen.createGraphics());
		}
		assertEquals(2, Collections.frequency(fight.sounds, "round.wav"));
	}

	@Test
	public void roundFightAndResultSoundsAreOneShotUntilResetButPauseIsNot() {
		MessageBean messageBean = new MessageBean();
		messageBean.setPauseMsg("PAUSE", "pause.wav");
		// The round, fight and result getters return none.wav once and then null until reset().
		// The pause sound is returned on every call.
		assertEquals("com/midalix/init/none.wav", messageBean.getRoundSound());
		assertNull(messageBean.getRoundSound());
		assertEquals("com/midalix/init/none.wav", messageBean.getFightSound());
		assertNull(messageBean.getFightSound());
		assertEquals("com/midalix/init/none.wav", messageBean.getResultSound());
		assertNull(messageBean.getResultSound());
		messageBean.reset();
		assertEquals("com/midalix/init/none.wav", messageBean.getRoundSound());
		assertEquals("com/midalix/init/none.wav", messageBean.getFightSound());
		assertEquals("com/midalix/init/none.wav", messageBean.getResultSound());
		assertEquals("pause.wav", messageBean.getPauseSound());
		assertEquals("pause.wav", messageBean.getPauseSound());
	}

}
