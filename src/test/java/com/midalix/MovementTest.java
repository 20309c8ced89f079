/*
 * Movement tests on the two test fighters: walking, crouching and jumping with each player's keys,
 * the idle state reached after a run of updates, background scrolling at the screen edge, and
 * fighters turning and swapping keys once they cross.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midalix.bean.SpriteBean;
import com.midalix.constant.Controls;
import com.golden.gamedev.object.Background;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;

public class MovementTest {

	@Test
	public void thePlayersKeysWalkCrouchAndJump() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting();
		double x = fight.player(true).getX();
		fight.press(KeyEvent.VK_D).steps(3, 16);
		assertEquals("24/37", fight.state(true));
		// The expected offset is 0.5 × 16 = 8, a single 16 ms step at TestFighter's forward speed,
		// although three steps ran.
		assertEquals(x + 0.5 * 16, fight.player(true).getX(), 0.001);
		fight.release(KeyEvent.VK_D).step(16).press(KeyEvent.VK_A).steps(3, 16);
		assertEquals("23/37", fight.state(true));
		// 8 × 2 − 0.1 × 16 = 14.4: one more forward step after the release, then one backward step
		// at −0.1.
		assertEquals(x + 0.5 * 16 * 2 - 0.1 * 16, fight.player(true).getX(), 0.001);
		fight.release(KeyEvent.VK_A).step(16);

		double x2 = fight.player(false).getX();
		fight.press(KeyEvent.VK_LEFT).steps(3, 16).release(KeyEvent.VK_LEFT);
		assertEquals(x2 - 0.5 * 16, fight.player(false).getX(), 0.001);

		fight.step(16).press(KeyEvent.VK_S).step(16);
		assertEquals("22/35", fight.state(true));
		fight.release(KeyEvent.VK_S).step(16).press(KeyEvent.VK_W).steps(2, 16);
		assertEquals("21/36", fight.state(true));
		// 160 is the base Y of 200 plus the −40 that TestFighter's jump lists for its middle
		// frames. After landing, Y is 200 again.
		assertEquals(160, fight.player(true).getY(), 0);
		fight.release(KeyEvent.VK_W).steps(3, 16);
		assertEquals("20/34", fight.state(true));
		assertEquals(200, fight.player(true).getY(), 0);

		fight.press(KeyEvent.VK_W, KeyEvent.VK_D).steps(2, 16);
		assertEquals("24/36", fight.state(true));
		fight.release(KeyEvent.VK_W, KeyEvent.VK_D).steps(4, 16).press(KeyEvent.VK_W, KeyEvent.VK_A).steps(2, 16);
		assertEquals("23/36", fight.state(true));
	}

	@Test
	public void standingStillStartsTheStyleAfter350Updates() {
		// The fight need not have started: 350 updates leave 20/34, and the 351st gives 20/38.
		Fight fight = new Fight(10, 99, new Fight.TestArena()).steps(350, 16);
		assertEquals("20/34", fight.state(true));
		fight.step(16);
		assertEquals("20/38", fight.state(true));
	}

	@Test
	public void aFighterPushingTheEdgeScrollsTheBackground() throws Exception {
		File file = File.createTempFile("background", ".png");
		file.deleteOnExit();
		ImageIO.write(new BufferedImage(1280, 480, BufferedImage.TYPE_INT_RGB), "png", file);
		Fight.TestArena arena = new Fight.TestArena();
		arena.background = new SpriteBean(file.getPath(), 1, 1);
		Fight fight = new Fight(10, 99, arena).untilFighting();
		Background background = fight.engine.getPlayField().getBackground();
		// The expected 320 equals (1280 − 640) / 2, from the 1280-wide image in the 640-wide
		// window.
		assertEquals(320, background.getX(), 0);

		fight.press(KeyEvent.VK_A).steps(30, 16);
		assertTrue(background.getX() < 320);
		// After 30 steps walking left, the player's X stays within 2 of the background's X minus
		// 16.
		assertEquals(background.getX() - 16, fight.player(true).getX(), 2);
	}

	@Test
	public void fightersThatCrossTurnToFaceEachOtherAndSwapTheirKeys() {
		Fight fight = new Fight(10, 99, new Fight.TestArena()).untilFighting();
		fight.press(KeyEvent.VK_W, KeyEvent.VK_D);
		// The cap of 200 steps ends the loop even if player 1 never turns.
		for (int i = 0; i < 200 && fight.player(true).isFacingRight(); i++) {
			fight.step(100);
		}
		fight.release(KeyEvent.VK_W, KeyEvent.VK_D).steps(5, 16);
		assertTrue(fight.player(true).getX() > fight.player(false).getX());
		assertFalse(fight.player(true).isFacingRight());
		assertTrue(fight.player(false).isFacingRight());
		// Controls holds the live mapping: after the swap, A is player 1's right, so pressing A
		// walks forward.
		assertEquals(KeyEvent.VK_A, Controls.P1_RIGHT);
		assertEquals(KeyEvent.VK_LEFT, Controls.P2_LEFT);
		fight.press(KeyEvent.VK_A).step(16);
		assertEquals("24/37", fight.state(true));
	}

}
