/*
 * Tests FighterSprite alone and inside a fight: frame mapping and the sign of the speed when
 * facing left, and when each player's keys are read.
 */
package com.midalix.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midalix.Fight;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.object.Timer;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class FighterBeanTest {

	@Test
	public void facingLeftMapsMirroredFramesBackAndNegatesTheSpeed() {
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		FighterSprite fighter = new FighterSprite(new BufferedImage[] { image }, new Timer(0), new int[] { 0, 0, 0 });
		fighter.setHorizontalSpeeds(new double[] { 0, 3 });
		fighter.setFacing(1);
		// Facing right, frame 2 is border frame 2 and speed 3 stays 3. Facing left, frame 5 maps
		// to border frame 2 and the speed becomes −3. Null speeds give 0.
		fighter.setFrame(2);
		assertEquals(2, fighter.getBorderFrame());
		assertEquals(3, fighter.getHorizontalSpeed(1), 0);
		fighter.setFacing(-1);
		fighter.setFrame(5);
		assertEquals(2, fighter.getBorderFrame());
		assertEquals(-3, fighter.getHorizontalSpeed(1), 0);
		fighter.setHorizontalSpeeds(null);
		assertEquals(0, fighter.getHorizontalSpeed(1), 0);
	}

	@Test
	public void keysAreReadOnlyWhileFightingAndNeverForAComputerPlayer2() {
		Fight fight = new Fight(10, 99, new Fight.TestArena());
		// update() is called directly so that the held keys register without running the engine.
		fight.press(KeyEvent.VK_D, KeyEvent.VK_LEFT).engine.bsInput.update();
		FighterSprite p1 = fight.player(true);
		FighterSprite p2 = fight.player(false);
		assertFalse(p1.keyDown(KeyEvent.VK_D, KeyEvent.VK_LEFT));
		assertFalse(p1.keyPressed(KeyEvent.VK_D, KeyEvent.VK_LEFT));

		// Once fighting, both players' checks pass, but player 2's check of D and the unheld W
		// fails. With setComputer, player 1 still reads keys and player 2 reads none.
		fight.engine.setFighting(true);
		assertTrue(p1.keyDown(KeyEvent.VK_D, KeyEvent.VK_LEFT));
		assertTrue(p2.keyDown(KeyEvent.VK_D, KeyEvent.VK_LEFT));
		assertTrue(p2.keyPressed(KeyEvent.VK_D, KeyEvent.VK_LEFT));
		assertFalse(p2.keyDown(KeyEvent.VK_D, KeyEvent.VK_W));

		fight.engine.setComputer(true);
		assertTrue(p1.keyPressed(KeyEvent.VK_D, KeyEvent.VK_LEFT));
		assertFalse(p2.keyDown(KeyEvent.VK_D, KeyEvent.VK_LEFT));
		assertFalse(p2.keyPressed(KeyEvent.VK_D, KeyEvent.VK_LEFT));
	}

}
