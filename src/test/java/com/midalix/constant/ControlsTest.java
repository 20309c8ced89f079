/*
 * Checks that getDesc joins the names of known codes with spaces and reports an unknown code in
 * brackets with a warning, BLANK being -1.
 */
package com.midalix.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ControlsTest {

	@Test
	public void getDescNamesDirectionsAndStatusesAndWarnsOfOtherNumbers() {
		assertEquals("DIRECTION_RIGHT STATUS_WALK", Controls.getDesc(24, 37));
		assertEquals("STATUS_CRONCH_BLOCK", Controls.getDesc(52));
		assertEquals("(-1) WARNING UNKNOWN STATUS OR DIRECTION", Controls.getDesc(Controls.BLANK));
		assertEquals("(30) WARNING UNKNOWN STATUS OR DIRECTION", Controls.getDesc(30));
	}

}
