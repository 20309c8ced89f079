package com.midalix.constant;

/**
 * Each value equals its constant name. Groups are fetched from the playfield by these strings, so
 * a changed value must match the string the group is registered under.
 */
public class Groups {

	/** The Group in which we display the Score Bar Images */
	public static final String SCORE_BOARD = "SCORE_BOARD";

	/** The Group in which we display the Fighters */
	public static final String PLAYER = "PLAYER";

	/** The Group in which we display Fighter 1 */
	public static final String PLAYER_P1 = "PLAYER_P1";

	/** The Group in which we display Fighter 2 */
	public static final String PLAYER_P2 = "PLAYER_P2";

	/** The Group in which we display the Fighter Attacks */
	public static final String MAGIC = "MAGIC";

	/** The Group in which we display Fighter 1 Attacks */
	public static final String MAGIC_P1 = "MAGIC_P1";

	/** The Group in which we display Fighter 2 Attacks */
	public static final String MAGIC_P2 = "MAGIC_P2";

	/** The Group in which we display the Fighter Attack Destroys */
	public static final String MAGIC_DESTROY = "MAGIC_DESTROY";

	/** The Group in which we display Fighter 1 Attack Destroys */
	public static final String MAGIC_DESTROY_P1 = "MAGIC_DESTROY_P1";

	/** The Group in which we display Fighter 2 Attack Destroys */
	public static final String MAGIC_DESTROY_P2 = "MAGIC_DESTROY_P2";

}
