/*
 * Holds the per-player key codes, the numeric codes for a fighter's direction and status, and a
 * lookup that turns those codes into their constant names. Direction codes (20–24) and status
 * codes (31–52) sit in ranges that do not overlap, which lets one switch in getDesc name either
 * kind.
 */
package com.midalix.constant;

public class Controls {

	/** Control keys for Fighter 1 */
	public static int P1_UP = 0;
	/**
	 * The key codes are mutable and start at 0, so until they are assigned every key holds the
	 * same code and no two can be told apart.
	 */
	public static int P1_DOWN = 0;
	public static int P1_LEFT = 0;
	public static int P1_RIGHT = 0;
	public static int P1_WEAK_PUNCH = 0;
	public static int P1_MEDIUM_PUNCH = 0;
	public static int P1_STRONG_PUNCH = 0;
	public static int P1_WEAK_KICK = 0;
	public static int P1_MEDIUM_KICK = 0;
	public static int P1_STRONG_KICK = 0;
	public static int P1_ORG_RIGHT = 0;
	public static int P1_ORG_LEFT = 0;

	/** Control keys for Fighter 2 */
	public static int P2_UP = 0;
	/**
	 * The P2 keys use the same layout as the P1 keys and also hold 0 until assigned.
	 */
	public static int P2_DOWN = 0;
	public static int P2_LEFT = 0;
	public static int P2_RIGHT = 0;
	public static int P2_WEAK_PUNCH = 0;
	public static int P2_MEDIUM_PUNCH = 0;
	public static int P2_STRONG_PUNCH = 0;
	public static int P2_WEAK_KICK = 0;
	public static int P2_MEDIUM_KICK = 0;
	public static int P2_STRONG_KICK = 0;
	public static int P2_ORG_RIGHT = 0;
	public static int P2_ORG_LEFT = 0;

	// DIFFERENT SET OF CONSTANTS FOR INDICATING CHAR MOVES AND STATUS
	public static final String PREFIX_P1 = "P1";

	public static final String PREFIX_P2 = "P2";

	/**
	 * BLANK, DIRECTION and STATUS fall outside both named ranges, so getDesc reports them with its
	 * unknown text.
	 */
	public static final int BLANK = -1;

	public static final int DIRECTION = 1;

	public static final int STATUS = 2;

	/**
	 * Codes 10 and 11 also have no case in getDesc and get the unknown text.
	 */
	public static final int FRAME_INTRUPT = 10;

	public static final int NOT_FRAME_INTRUPT = 11;

	/**
	 * Direction codes run from 20 to 24 without gaps.
	 */
	public static final int DIRECTION_NONE = 20;

	public static final int DIRECTION_UP = 21;

	public static final int DIRECTION_DOWN = 22;

	public static final int DIRECTION_LEFT = 23;

	public static final int DIRECTION_RIGHT = 24;

	/**
	 * Status codes run from 31 to 52 without gaps. A new status needs a matching case in getDesc,
	 * or it prints as unknown.
	 */
	public static final int STATUS_WIN_POSE = 31;

	public static final int STATUS_LOSE_POSE = 32;

	public static final int STATUS_INTRO = 33;

	public static final int STATUS_STAND = 34;

	public static final int STATUS_CRONCH = 35;

	public static final int STATUS_JUMP = 36;

	public static final int STATUS_WALK = 37;

	public static final int STATUS_STYLE = 38;

	public static final int STATUS_WEAK_PUNCH = 39;

	public static final int STATUS_MEDIUM_PUNCH = 40;

	public static final int STATUS_STRONG_PUNCH = 41;

	public static final int STATUS_WEAK_KICK = 42;

	public static final int STATUS_MEDIUM_KICK = 43;

	public static final int STATUS_STRONG_KICK = 44;

	public static final int STATUS_SPECIAL1 = 45;

	public static final int STATUS_SPECIAL2 = 46;

	public static final int STATUS_SPECIAL3 = 47;

	public static final int STATUS_SPECIAL4 = 48;

	public static final int STATUS_SPECIAL5 = 49;

	public static final int STATUS_HIT = 50;

	public static final int STATUS_STAND_BLOCK = 51;

	public static final int STATUS_CRONCH_BLOCK = 52;

	/**
	 * Returns the constant's name for a direction or status code. Any other value, for example 99,
	 * returns "(99) WARNING UNKNOWN STATUS OR DIRECTION" rather than throwing.
	 */
	public static String getDesc(int num) {
		switch (num) {
		case DIRECTION_NONE:
			return "DIRECTION_NONE";
		case DIRECTION_UP:
			return "DIRECTION_UP";
		case DIRECTION_DOWN:
			return "DIRECTION_DOWN";
		case DIRECTION_LEFT:
			return "DIRECTION_LEFT";
		case DIRECTION_RIGHT:
			return "DIRECTION_RIGHT";
		case STATUS_WIN_POSE:
			return "STATUS_WIN_POSE";
		case STATUS_LOSE_POSE:
			return "STATUS_LOSE_POSE";
		case STATUS_INTRO:
			return "STATUS_INTRO";
		case STATUS_STAND:
			return "STATUS_STAND";
		case STATUS_CRONCH:
			return "STATUS_CRONCH";
		case STATUS_JUMP:
			return "STATUS_JUMP";
		case STATUS_WALK:
			return "STATUS_WALK";
		case STATUS_STYLE:
			return "STATUS_STYLE";
		case STATUS_WEAK_PUNCH:
			return "STATUS_WEAK_PUNCH";
		case STATUS_MEDIUM_PUNCH:
			return "STATUS_MEDIUM_PUNCH";
		case STATUS_STRONG_PUNCH:
			return "STATUS_STRONG_PUNCH";
		case STATUS_WEAK_KICK:
			return "STATUS_WEAK_KICK";
		case STATUS_MEDIUM_KICK:
			return "STATUS_MEDIUM_KICK";
		case STATUS_STRONG_KICK:
			return "STATUS_STRONG_KICK";
		case STATUS_SPECIAL1:
			return "STATUS_SPECIAL1";
		case STATUS_SPECIAL2:
			return "STATUS_SPECIAL2";
		case STATUS_SPECIAL3:
			return "STATUS_SPECIAL3";
		case STATUS_SPECIAL4:
			return "STATUS_SPECIAL4";
		case STATUS_SPECIAL5:
			return "STATUS_SPECIAL5";
		case STATUS_HIT:
			return "STATUS_HIT";
		case STATUS_STAND_BLOCK:
			return "STATUS_STAND_BLOCK";
		case STATUS_CRONCH_BLOCK:
			return "STATUS_CRONCH_BLOCK";

		default:
			return "(" + num + ") WARNING UNKNOWN STATUS OR DIRECTION";
		}
	}

	/**
	 * Joins both names with one space, so (24, 36) gives "DIRECTION_RIGHT STATUS_JUMP". Either
	 * half can be the unknown text on its own.
	 */
	public static String getDesc(int direction, int status) {
		return getDesc(direction) + " " + getDesc(status);
	}
}
