/*
 * Exercises the Utils helpers on built inputs: two-pixel images with a numbered right pixel,
 * fighter sprites, movement tables and a key capture. The assertSame checks pass only when a
 * helper returns the very images or sprite it was given. One test sets the static key bindings in
 * Controls, and they stay set for tests that run later.
 */
package com.midalix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midalix.Fight;
import com.midalix.bean.SpriteBean;
import com.midalix.constant.Controls;
import com.midalix.init.DefaultSpriteBean;
import com.midalix.init.DefaultSpriteFontBean;
import com.midalix.sprite.AdvanceKeyCapture;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.object.Timer;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class UtilsTest {

	/** Images two pixels wide, black on the left and their number (plus one) on the right. */
	private static BufferedImage[] images(int count) {
		BufferedImage[] images = new BufferedImage[count];
		for (int i = 0; i < count; i++) {
			// Both pixels are opaque, so a horizontal flip moves the numbered pixel to x = 0.
			images[i] = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
			images[i].setRGB(0, 0, 0xff000000);
			images[i].setRGB(1, 0, 0xff000000 | (i + 1));
		}
		return images;
	}

	private static FighterSprite fighter(BufferedImage[] images, int[] frames, int facing) {
		FighterSprite fighter = new FighterSprite(images, new Timer(0), frames);
		fighter.setFacing(facing);
		fighter.resetFacingFrame();
		return fighter;
	}

	@Test
	public void keysJoinIdDirectionAndStatus() {
		assertEquals("P1:20:34", Utils.generateKey("P1", 20, 34));
	}

	@Test
	public void makeMirrorAddsFlippedCopiesAndSplitMirrorTakesAHalf() {
		BufferedImage[] images = images(3);
		// The chosen images come first, in the order {2, 0}, then a flipped copy of each.
		BufferedImage[] mirror = Utils.makeMirror(images, new int[] { 2, 0 });
		assertEquals(4, mirror.length);
		assertSame(images[2], mirror[0]);
		assertSame(images[0], mirror[1]);
		assertEquals(0xff000003, mirror[2].getRGB(0, 0));
		assertEquals(0xff000001, mirror[3].getRGB(0, 0));

		BufferedImage[] five = images(5);
		// Five images give halves of 5 / 2 = 2, so the fifth image is in neither half.
		assertArrayEquals(new BufferedImage[] { five[0], five[1] }, Utils.splitMirror(five, true));
		assertArrayEquals(new BufferedImage[] { five[2], five[3] }, Utils.splitMirror(five, false));
	}

	@Test
	public void combineJoinsResourcesInOrder() {
		BufferedImage[] images = images(2);
		assertArrayEquals(images, Utils.combine(null, images));
		assertEquals(0, Utils.combine((BufferedImage[]) null, null).length);

		Fight fight = new Fight(new Fight.TestBattle(null, null));
		BufferedImage[] joined = Utils.combine(fight.engine, new SpriteBean[] { new DefaultSpriteBean(), new DefaultSpriteFontBean() });
		// One 64-wide image from the first bean, then 96 from the font bean; an empty bean array
		// gives null.
		assertEquals(1 + 96, joined.length);
		assertEquals(64, joined[0].getWidth());
		assertNull(Utils.combine(fight.engine, new SpriteBean[0]));
	}

	@Test
	public void reversedKeySwapsLeftAndRightAndEndsWithTheKey() {
		// P2's arrows are bound crossed, so the swap follows the bindings, not the key names:
		// VK_RIGHT is P2_LEFT and becomes VK_LEFT.
		Controls.P1_RIGHT = KeyEvent.VK_D;
		Controls.P1_LEFT = KeyEvent.VK_A;
		Controls.P2_RIGHT = KeyEvent.VK_LEFT;
		Controls.P2_LEFT = KeyEvent.VK_RIGHT;
		AdvanceKeyCapture capture = new AdvanceKeyCapture(null, new int[] { KeyEvent.VK_S, KeyEvent.VK_D, KeyEvent.VK_RIGHT }, 1000, KeyEvent.VK_R, 20, 45);
		// Reversed, D becomes A, S stays, and the capture's key VK_R is appended.
		assertArrayEquals(new int[] { KeyEvent.VK_S, KeyEvent.VK_A, KeyEvent.VK_LEFT, KeyEvent.VK_R }, Utils.reversedKey(capture, true));
		assertArrayEquals(new int[] { KeyEvent.VK_S, KeyEvent.VK_D, KeyEvent.VK_RIGHT, KeyEvent.VK_R }, Utils.reversedKey(capture, false));
	}

	@Test
	public void movementTablesAnswerByDirectionStatusAndInterruptFlag() {
		// Each row holds a direction, a status and a flag. The pair 21 and 34 matches no row, so
		// isAllow gives null. A flag of 10 reads as interrupting, and 11 does not.
		int[][] movements = { { 20, 34, 11 }, { 21, 39, 10 } };
		assertArrayEquals(movements[1], Utils.isAllow(movements, 21, 39));
		assertNull(Utils.isAllow(movements, 21, 34));
		assertTrue(Utils.isIntrupt(movements[1]));
		assertFalse(Utils.isIntrupt(movements[0]));
		assertTrue(Utils.isInArray(new int[] { 1, 2 }, 2));
		assertFalse(Utils.isInArray(new int[] { 1, 2 }, 3));
	}

	@Test
	public void theAttackFrameIsThePlaceOfTheBorderFrameInTheAttack() {
		FighterSprite right = fighter(images(1), new int[] { 0, 0, 0 }, 1);
		right.setAttack(new int[] { 2, 1 });
		right.setFrame(1);
		// Frame 1 is at place 1 of the attack {2, 1}; frame 0 is not in it, which gives -1.
		assertEquals(1, Utils.getAttackFrame(right));
		right.setFrame(0);
		assertEquals(-1, Utils.getAttackFrame(right));

		FighterSprite left = fighter(images(1), new int[] { 0, 0, 0 }, -1);
		left.setAttack(new int[] { 2, 1 });
		// Facing left, frame 3 + 2 gives place 0, the place of frame 2, so the frame is read 3
		// further on.
		left.setFrame(3 + 2);
		assertEquals(0, Utils.getAttackFrame(left));
	}

	@Test
	public void anInterruptFacingRightWritesTheAttackFromThePositionOn() {
		FighterSprite jump = fighter(images(4), new int[] { 0, 1, 2, 3 }, 1);
		BufferedImage[] original = jump.getImages().clone();
		FighterSprite attack = fighter(images(2), new int[] { 0, 1 }, 1);
		attack.setAttack(new int[] { 1 });
		attack.setHitPoint(7);
		attack.setAttackSprite(true);

		// The sprite is changed in place. Attack image 0 lands at place 3, the attack {1} shifts
		// by 3 to {4}, the frame becomes 3, and the hit point and attack flag are copied.
		assertSame(jump, Utils.makeIntruptSprite(jump, attack, 3));
		assertSame(original[2], jump.getImage(2));
		assertSame(attack.getImage(0), jump.getImage(3));
		assertSame(original[4], jump.getImage(4));
		assertEquals(3, jump.getFrame());
		assertArrayEquals(new int[] { 4 }, jump.getAttack());
		assertEquals(7, jump.getHitPoint());
		assertTrue(jump.isAttackSprite());
	}

}
