/*
 * Builds a fight with no score board and no arena, so the defaults fill in. Both fighters go from
 * 20/33 to 20/34 within three steps, and one render completes.
 */
package com.midalix;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class StartTest {

	@Test
	public void defaultsFillTheBattleAndTheFightersStandAfterTheirIntro() {
		Fight fight = new Fight(new Fight.TestBattle(null, null));
		assertEquals("20/33", fight.state(true));
		assertEquals("20/33", fight.state(false));

		fight.steps(3, 16);
		assertEquals("20/34", fight.state(true));
		assertEquals("20/34", fight.state(false));

		BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		fight.engine.render(screen.createGraphics());
	}

}
