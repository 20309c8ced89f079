/*
 * Builds and holds every animated sprite and every combo key capture for the two fighters of one
 * battle. The constructor does all the setup in one pass. It writes Y coordinates and key bindings
 * into static fields of Config and Controls, then asks each Fighter for its frames, animations and
 * capture keys, and uses a DefaultFighter wherever the fighter returns null. Sprites go into one
 * map under the string Utils.generateKey builds from the player prefix, direction and status, and
 * getSprite rebuilds that same string to find them. Key captures are kept in two arrays per
 * player, one per facing, and getKeyCaptures chooses between them.
 */
package com.midalix.engine;

import com.midalix.Fighter;
import com.midalix.bean.KeyBean;
import com.midalix.bean.ScoreBean;
import com.midalix.bean.SpriteBean;
import com.midalix.constant.Config;
import com.midalix.constant.Controls;
import com.midalix.init.DefaultFighter;
import com.midalix.init.DefaultSpriteBean;
import com.midalix.sprite.AdvanceKeyCapture;
import com.midalix.sprite.AttackSprite;
import com.midalix.sprite.BlockSprite;
import com.midalix.sprite.CronchSprite;
import com.midalix.sprite.FighterSprite;
import com.midalix.sprite.HitSprite;
import com.midalix.sprite.IntroSprite;
import com.midalix.sprite.JumpDirectionSprite;
import com.midalix.sprite.JumpSprite;
import com.midalix.sprite.PoseSprite;
import com.midalix.sprite.SpecialAttackSprite;
import com.midalix.sprite.StandSprite;
import com.midalix.sprite.StyleSprite;
import com.midalix.sprite.WalkSprite;
import com.midalix.utils.Utils;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.util.ImageUtil;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class SpriteStorage {
	private BattleEngine battleEngine;
	/**
	 * Maps each sprite id string to its FighterSprite. Ids come from Utils.generateKey, so a
	 * second put under the same id replaces the first sprite.
	 */
	private Map storage = new HashMap();

	/**
	 * getKeyCaptures returns the non-reversed arrays for a fighter facing right and the Reversed
	 * ones otherwise. All four stay null if both the fighter and the default return null from
	 * initCaptureKeys.
	 */
	private AdvanceKeyCapture[] keyCapturesP1 = null;
	private AdvanceKeyCapture[] keyCapturesP2 = null;
	private AdvanceKeyCapture[] keyCapturesP1Reversed = null;
	private AdvanceKeyCapture[] keyCapturesP2Reversed = null;

	/**
	 * All loading happens here, so getSprite and getKeyCaptures are usable as soon as the
	 * constructor returns. The engine must already supply both fighters, both key beans, the score
	 * engine and bsInput.
	 */
	public SpriteStorage(BattleEngine battleEngine) {
		this.battleEngine = battleEngine;
		initPlayerResource();
	}

	private void initPlayerResource() {
		ScoreEngine scoreEngine = battleEngine.getScoreEngine();
		ScoreBean scoreValue = scoreEngine.getScoreBean();
		// These static Y values must be set before any sprite is built, because setAnimatedSprite
		// reads them to place each sprite. Since they are static, a later SpriteStorage overwrites
		// them for everyone.
		Config.PLAYER1_Y_CORR = battleEngine.getFighter1().getYCoordinate();
		Config.PLAYER2_Y_CORR = battleEngine.getFighter2().getYCoordinate();
		KeyBean keyPlayer1 = battleEngine.getKeyPlayer1();
		KeyBean keyPlayer2 = battleEngine.getKeyPlayer2();

		initPlayerKeys(keyPlayer1, keyPlayer2);
		// When initResource returns non-null it is called twice, once for the null test and once
		// for the value kept. A fighter with side effects in initResource therefore runs them
		// twice.
		SpriteBean[] spritePlayer1 = battleEngine.getFighter1().initResource() == null ? new DefaultFighter().initResource() : battleEngine.getFighter1().initResource();
		SpriteBean[] spritePlayer2 = battleEngine.getFighter2().initResource() == null ? new DefaultFighter().initResource() : battleEngine.getFighter2().initResource();

		// Each player's SpriteBeans become one array of frames. Both the score portrait and that
		// player's animations index into this array.
		BufferedImage[] imagePlayer1 = Utils.combine(battleEngine, spritePlayer1);
		BufferedImage[] imagePlayer2 = Utils.combine(battleEngine, spritePlayer2);

		// The picture indexes from ScoreBean must lie inside the combined frame arrays, or this
		// throws ArrayIndexOutOfBoundsException. Player 2's portrait is a flipped copy of its
		// frame.
		scoreEngine.setP1Picture(new Sprite(imagePlayer1[scoreValue.getP1PictureIndex()]));
		scoreEngine.setP2Picture(new Sprite(ImageUtil.flip(imagePlayer2[scoreValue.getP2PictureIndex()])));

		Fighter movementP1 = battleEngine.getFighter1();
		initPlayerSprite("P1", movementP1, imagePlayer1);
		// Setting this to null only clears the local variable. Whatever initPlayerSprite handed
		// the frames to still holds them.
		imagePlayer1 = null;

		Fighter movementP2 = battleEngine.getFighter2();
		initPlayerSprite("P2", movementP2, imagePlayer2);
		imagePlayer2 = null;

		// As with initResource, a non-null initCaptureKeys result is computed twice. The default
		// capture keys are built from the same bsInput and key bean as the fighter's own.
		AdvanceKeyCapture fighterKey1[] = movementP1.initCaptureKeys(battleEngine.bsInput, keyPlayer1) == null ? new DefaultFighter().initCaptureKeys(battleEngine.bsInput, keyPlayer1) : movementP1.initCaptureKeys(battleEngine.bsInput, keyPlayer1);
		AdvanceKeyCapture fighterKey2[] = movementP2.initCaptureKeys(battleEngine.bsInput, keyPlayer2) == null ? new DefaultFighter().initCaptureKeys(battleEngine.bsInput, keyPlayer2) : movementP2.initCaptureKeys(battleEngine.bsInput, keyPlayer2);
		
		initKeyCaptured("P1", fighterKey1);
		initKeyCaptured("P2", fighterKey2);
	}

	/**
	 * For each move, the fighter builds the sprite from its own frames if it can. On null, the
	 * DefaultFighter builds it from the default sheet instead. Every result is then registered
	 * under this prefix. The default sheet is loaded on every call, once per player, even when the
	 * fighter supplies every sprite itself.
	 */
	private void initPlayerSprite(String prefix, Fighter movement, BufferedImage[] bufferImage) {
		DefaultFighter defaultFighter = new DefaultFighter();
		DefaultSpriteBean defaultBean = new DefaultSpriteBean();
		// The default sheet file is cut into getColums() by getRows() frames. Only the default
		// fallbacks use these frames.
		BufferedImage[] defaultBuffImage = battleEngine.getImages(defaultBean.getFile(), defaultBean.getColums(), defaultBean.getRows());

		// Every ternary in this block calls the fighter's do method twice when it returns non-null
		// and keeps only the second result. A null from the default as well leaves the local null,
		// and setAnimatedSprite then skips that entry.
		IntroSprite introSprite = movement.doIntro(bufferImage) == null ? defaultFighter.doIntro(defaultBuffImage) : movement.doIntro(bufferImage);
		StandSprite standSprite = movement.doStand(bufferImage) == null ? defaultFighter.doStand(defaultBuffImage) : movement.doStand(bufferImage);
		StyleSprite styleSprite = movement.doStyle(bufferImage) == null ? defaultFighter.doStyle(defaultBuffImage) : movement.doStyle(bufferImage);
		CronchSprite cronchSprite = movement.doCronch(bufferImage) == null ? defaultFighter.doCronch(defaultBuffImage) : movement.doCronch(bufferImage);
		JumpSprite jumpSprite = movement.doJump(bufferImage) == null ? defaultFighter.doJump(defaultBuffImage) : movement.doJump(bufferImage);
		WalkSprite walkForwardSprite = movement.doWalkForward(bufferImage) == null ? defaultFighter.doWalkForward(defaultBuffImage) : movement.doWalkForward(bufferImage);
		WalkSprite walkBackwardSprite = movement.doWalkBackWard(bufferImage) == null ? defaultFighter.doWalkBackWard(defaultBuffImage) : movement.doWalkBackWard(bufferImage);
		JumpDirectionSprite jumpForwardSprite = movement.doJumpForward(bufferImage) == null ? defaultFighter.doJumpForward(defaultBuffImage) : movement.doJumpForward(bufferImage);
		JumpDirectionSprite jumpBackwardSprite = movement.doJumpBackWard(bufferImage) == null ? defaultFighter.doJumpBackWard(defaultBuffImage) : movement.doJumpBackWard(bufferImage);
		PoseSprite winPoseSprite = movement.doWinPose(bufferImage) == null ? defaultFighter.doWinPose(defaultBuffImage) : movement.doWinPose(bufferImage);
		PoseSprite losePoseSprite = movement.doLosePose(bufferImage) == null ? defaultFighter.doLosePose(defaultBuffImage) : movement.doLosePose(bufferImage);
		AttackSprite standWeakPunch = movement.doStandWeakPunch(bufferImage) == null ? defaultFighter.doStandWeakPunch(defaultBuffImage) : movement.doStandWeakPunch(bufferImage);
		AttackSprite standMediumPunch = movement.doStandMediumPunch(bufferImage) == null ? defaultFighter.doStandMediumPunch(defaultBuffImage) : movement.doStandMediumPunch(bufferImage);
		AttackSprite standStrongPunch = movement.doStandStrongPunch(bufferImage) == null ? defaultFighter.doStandStrongPunch(defaultBuffImage) : movement.doStandStrongPunch(bufferImage);
		AttackSprite standWeakKick = movement.doStandWeakKick(bufferImage) == null ? defaultFighter.doStandWeakKick(defaultBuffImage) : movement.doStandWeakKick(bufferImage);
		AttackSprite standMediumKick = movement.doStandMediumKick(bufferImage) == null ? defaultFighter.doStandMediumKick(defaultBuffImage) : movement.doStandMediumKick(bufferImage);
		AttackSprite standStrongKick = movement.doStandStrongKick(bufferImage) == null ? defaultFighter.doStandStrongKick(defaultBuffImage) : movement.doStandStrongKick(bufferImage);
		AttackSprite cronchWeakPunch = movement.doCronchWeakPunch(bufferImage) == null ? defaultFighter.doCronchWeakPunch(defaultBuffImage) : movement.doCronchWeakPunch(bufferImage);
		AttackSprite cronchMediumPunch = movement.doCronchMediumPunch(bufferImage) == null ? defaultFighter.doCronchMediumPunch(defaultBuffImage) : movement.doCronchMediumPunch(bufferImage);
		AttackSprite cronchStrongPunch = movement.doCronchStrongPunch(bufferImage) == null ? defaultFighter.doCronchStrongPunch(defaultBuffImage) : movement.doCronchStrongPunch(bufferImage);
		AttackSprite cronchWeakKick = movement.doCronchWeakKick(bufferImage) == null ? defaultFighter.doCronchWeakKick(defaultBuffImage) : movement.doCronchWeakKick(bufferImage);
		AttackSprite cronchMediumKick = movement.doCronchMediumKick(bufferImage) == null ? defaultFighter.doCronchMediumKick(defaultBuffImage) : movement.doCronchMediumKick(bufferImage);
		AttackSprite cronchStrongKick = movement.doCronchStrongKick(bufferImage) == null ? defaultFighter.doCronchStrongKick(defaultBuffImage) : movement.doCronchStrongKick(bufferImage);
		AttackSprite jumpWeakPunch = movement.doJumpWeakPunch(bufferImage) == null ? defaultFighter.doJumpWeakPunch(defaultBuffImage) : movement.doJumpWeakPunch(bufferImage);
		AttackSprite jumpMediumPunch = movement.doJumpMediumPunch(bufferImage) == null ? defaultFighter.doJumpMediumPunch(defaultBuffImage) : movement.doJumpMediumPunch(bufferImage);
		AttackSprite jumpStrongPunch = movement.doJumpStrongPunch(bufferImage) == null ? defaultFighter.doJumpStrongPunch(defaultBuffImage) : movement.doJumpStrongPunch(bufferImage);
		AttackSprite jumpWeakKick = movement.doJumpWeakKick(bufferImage) == null ? defaultFighter.doJumpWeakKick(defaultBuffImage) : movement.doJumpWeakKick(bufferImage);
		AttackSprite jumpMediumKick = movement.doJumpMediumKick(bufferImage) == null ? defaultFighter.doJumpMediumKick(defaultBuffImage) : movement.doJumpMediumKick(bufferImage);
		AttackSprite jumpStrongKick = movement.doJumpStrongKick(bufferImage) == null ? defaultFighter.doJumpStrongKick(defaultBuffImage) : movement.doJumpStrongKick(bufferImage);
		HitSprite standHit = movement.doStandHit(bufferImage) == null ? defaultFighter.doStandHit(defaultBuffImage) : movement.doStandHit(bufferImage);
		HitSprite jumpHit = movement.doJumpHit(bufferImage) == null ? defaultFighter.doJumpHit(defaultBuffImage) : movement.doJumpHit(bufferImage);
		HitSprite cronchHit = movement.doCronchHit(bufferImage) == null ? defaultFighter.doCronchHit(defaultBuffImage) : movement.doCronchHit(bufferImage);
		BlockSprite standBlock = movement.doStandBlock(bufferImage) == null ? defaultFighter.doStandBlock(defaultBuffImage) : movement.doStandBlock(bufferImage);
		BlockSprite cronchBlock = movement.doCronchBlock(bufferImage) == null ? defaultFighter.doCronchBlock(defaultBuffImage) : movement.doCronchBlock(bufferImage);

		SpecialAttackSprite standSpecial1P = movement.doStandSpecial1(bufferImage) == null ? defaultFighter.doStandSpecial1(defaultBuffImage) : movement.doStandSpecial1(bufferImage);
		SpecialAttackSprite standSpecial2P = movement.doStandSpecial2(bufferImage) == null ? defaultFighter.doStandSpecial2(defaultBuffImage) : movement.doStandSpecial2(bufferImage);
		SpecialAttackSprite standSpecial3P = movement.doStandSpecial3(bufferImage) == null ? defaultFighter.doStandSpecial3(defaultBuffImage) : movement.doStandSpecial3(bufferImage);
		SpecialAttackSprite standSpecial4P = movement.doStandSpecial4(bufferImage) == null ? defaultFighter.doStandSpecial4(defaultBuffImage) : movement.doStandSpecial4(bufferImage);
		SpecialAttackSprite standSpecial5P = movement.doStandSpecial5(bufferImage) == null ? defaultFighter.doStandSpecial5(defaultBuffImage) : movement.doStandSpecial5(bufferImage);
		SpecialAttackSprite cronchSpecial1P = movement.doCronchSpecial1(bufferImage) == null ? defaultFighter.doCronchSpecial1(defaultBuffImage) : movement.doCronchSpecial1(bufferImage);
		SpecialAttackSprite cronchSpecial2P = movement.doCronchSpecial2(bufferImage) == null ? defaultFighter.doCronchSpecial2(defaultBuffImage) : movement.doCronchSpecial2(bufferImage);
		SpecialAttackSprite cronchSpecial3P = movement.doCronchSpecial3(bufferImage) == null ? defaultFighter.doCronchSpecial3(defaultBuffImage) : movement.doCronchSpecial3(bufferImage);
		SpecialAttackSprite cronchSpecial4P = movement.doCronchSpecial4(bufferImage) == null ? defaultFighter.doCronchSpecial4(defaultBuffImage) : movement.doCronchSpecial4(bufferImage);
		SpecialAttackSprite cronchSpecial5P = movement.doCronchSpecial5(bufferImage) == null ? defaultFighter.doCronchSpecial5(defaultBuffImage) : movement.doCronchSpecial5(bufferImage);
		SpecialAttackSprite jumpSpecial1P = movement.doJumpSpecial1(bufferImage) == null ? defaultFighter.doJumpSpecial1(defaultBuffImage) : movement.doJumpSpecial1(bufferImage);
		SpecialAttackSprite jumpSpecial2P = movement.doJumpSpecial2(bufferImage) == null ? defaultFighter.doJumpSpecial2(defaultBuffImage) : movement.doJumpSpecial2(bufferImage);
		SpecialAttackSprite jumpSpecial3P = movement.doJumpSpecial3(bufferImage) == null ? defaultFighter.doJumpSpecial3(defaultBuffImage) : movement.doJumpSpecial3(bufferImage);
		SpecialAttackSprite jumpSpecial4P = movement.doJumpSpecial4(bufferImage) == null ? defaultFighter.doJumpSpecial4(defaultBuffImage) : movement.doJumpSpecial4(bufferImage);
		SpecialAttackSprite jumpSpecial5P = movement.doJumpSpecial5(bufferImage) == null ? defaultFighter.doJumpSpecial5(defaultBuffImage) : movement.doJumpSpecial5(bufferImage);

		// The pair of direction and status forms the key, so one status is reused across stances.
		// For example, STATUS_WEAK_PUNCH is stored under DIRECTION_NONE for the standing punch,
		// DIRECTION_DOWN for the crouching one and DIRECTION_UP for the jumping one.
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, winPoseSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, losePoseSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_INTRO, introSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_STAND, standSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, cronchSprite);
		// Here DIRECTION_RIGHT holds the forward walk and DIRECTION_LEFT the backward walk, and
		// the directional jumps below follow the same pattern.
		setAnimatedSprite(prefix, Controls.DIRECTION_RIGHT, Controls.STATUS_WALK, walkForwardSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_LEFT, Controls.STATUS_WALK, walkBackwardSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_JUMP, jumpSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_RIGHT, Controls.STATUS_JUMP, jumpForwardSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_LEFT, Controls.STATUS_JUMP, jumpBackwardSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_STYLE, styleSprite);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_WEAK_PUNCH, standWeakPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_PUNCH, standMediumPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_STRONG_PUNCH, standStrongPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_WEAK_KICK, standWeakKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_MEDIUM_KICK, standMediumKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_STRONG_KICK, standStrongKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_WEAK_PUNCH, cronchWeakPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_MEDIUM_PUNCH, cronchMediumPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_STRONG_PUNCH, cronchStrongPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_WEAK_KICK, cronchWeakKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_MEDIUM_KICK, cronchMediumKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_STRONG_KICK, cronchStrongKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_WEAK_PUNCH, jumpWeakPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_PUNCH, jumpMediumPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_STRONG_PUNCH, jumpStrongPunch);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_WEAK_KICK, jumpWeakKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_MEDIUM_KICK, jumpMediumKick);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_STRONG_KICK, jumpStrongKick);
		// Directions 24 and 23 get their own copies of standHit, so each keeps its own id and
		// animation.
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_HIT, standHit);
		setAnimatedSprite(prefix, Controls.DIRECTION_RIGHT, Controls.STATUS_HIT, standHit.duplicate());
		setAnimatedSprite(prefix, Controls.DIRECTION_LEFT, Controls.STATUS_HIT, standHit.duplicate());
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_HIT, jumpHit);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_HIT, cronchHit);
		// Both block sprites are stored only under DIRECTION_LEFT. A lookup for either block
		// status must pass that direction to find them.
		setAnimatedSprite(prefix, Controls.DIRECTION_LEFT, Controls.STATUS_STAND_BLOCK, standBlock);
		setAnimatedSprite(prefix, Controls.DIRECTION_LEFT, Controls.STATUS_CRONCH_BLOCK, cronchBlock);
		// The special attacks repeat the stance pattern: NONE for standing, DOWN for crouching and
		// UP for jumping, each with SPECIAL1 to SPECIAL5.
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL1, standSpecial1P);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL2, standSpecial2P);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL3, standSpecial3P);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL4, standSpecial4P);
		setAnimatedSprite(prefix, Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL5, standSpecial5P);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL1, cronchSpecial1P);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL2, cronchSpecial2P);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL3, cronchSpecial3P);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL4, cronchSpecial4P);
		setAnimatedSprite(prefix, Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL5, cronchSpecial5P);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_SPECIAL1, jumpSpecial1P);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_SPECIAL2, jumpSpecial2P);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_SPECIAL3, jumpSpecial3P);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_SPECIAL4, jumpSpecial4P);
		setAnimatedSprite(prefix, Controls.DIRECTION_UP, Controls.STATUS_SPECIAL5, jumpSpecial5P);
	}

	/**
	 * Configures one sprite in place and stores it, doing nothing for null. Because it mutates the
	 * object it is given, the same instance must not be registered under two keys. Only the prefix
	 * "P1" marks player 1, and any other prefix is treated as player 2.
	 */
	private void setAnimatedSprite(String prefix, int direction, int status, FighterSprite fighterSprite) {
		if (fighterSprite != null) {
			fighterSprite.setBattleEngine(battleEngine);
			fighterSprite.setPlayer1(prefix.equals("P1"));
			// Starting facing is fixed per player: player 1 faces Config.RIGHT and player 2 faces
			// Config.LEFT.
			fighterSprite.setFacing(fighterSprite.isPlayer1() ? Config.RIGHT : Config.LEFT);
			// The id is built from the same three parts getSprite uses, so storing here and
			// looking up there must keep the same prefix strings "P1" and "P2".
			fighterSprite.setFighterId(Utils.generateKey(prefix, direction, status));
			fighterSprite.setFighterX(0.0);
			// initAnimation runs after the id, facing and X are set and before Y is set. It
			// receives the same direction and status that formed the id.
			fighterSprite.initAnimation(direction, status);
			fighterSprite.setFighterY(fighterSprite.isPlayer1() ? Config.PLAYER1_Y_CORR : Config.PLAYER2_Y_CORR);
			// A magic sprite attached to the fighter sprite also gets the engine, since the
			// fighter sprite's own setBattleEngine call is not shown to pass it on.
			if (fighterSprite.getMagicSprite() != null) {
				fighterSprite.getMagicSprite().setBattleEngine(battleEngine);
			}
			// The key is the id set above, so two registrations that produce the same id keep only
			// the later sprite.
			storage.put(fighterSprite.getFighterId(), fighterSprite);
		}
	}

	/**
	 * Copies the two players' key beans into static Controls fields. Up, down and the six attack
	 * buttons map straight across for both players. Player 1's left and right also map straight
	 * across. Player 2's are swapped: its bean's left key goes to P2_RIGHT and P2_ORG_RIGHT, and
	 * its right key goes to P2_LEFT and P2_ORG_LEFT. The ORG fields receive the same values as the
	 * plain ones here.
	 */
	private void initPlayerKeys(KeyBean keyP1, KeyBean keyP2) {
		Controls.P1_UP = keyP1.getUp();
		Controls.P2_UP = keyP2.getUp();
		Controls.P1_DOWN = keyP1.getDown();
		Controls.P2_DOWN = keyP2.getDown();
		Controls.P1_LEFT = keyP1.getLeft();
		Controls.P2_RIGHT = keyP2.getLeft();
		Controls.P1_ORG_LEFT = keyP1.getLeft();
		Controls.P2_ORG_RIGHT = keyP2.getLeft();
		Controls.P1_RIGHT = keyP1.getRight();
		Controls.P2_LEFT = keyP2.getRight();
		Controls.P1_ORG_RIGHT = keyP1.getRight();
		Controls.P2_ORG_LEFT = keyP2.getRight();
		Controls.P1_WEAK_PUNCH = keyP1.getWeakPunch();
		Controls.P2_WEAK_PUNCH = keyP2.getWeakPunch();
		Controls.P1_MEDIUM_PUNCH = keyP1.getMediumPunch();
		Controls.P2_MEDIUM_PUNCH = keyP2.getMediumPunch();
		Controls.P1_STRONG_PUNCH = keyP1.getStrongPunch();
		Controls.P2_STRONG_PUNCH = keyP2.getStrongPunch();
		Controls.P1_WEAK_KICK = keyP1.getWeakKick();
		Controls.P2_WEAK_KICK = keyP2.getWeakKick();
		Controls.P1_MEDIUM_KICK = keyP1.getMediumKick();
		Controls.P2_MEDIUM_KICK = keyP2.getMediumKick();
		Controls.P1_STRONG_KICK = keyP1.getStrongKick();
		Controls.P2_STRONG_KICK = keyP2.getStrongKick();
	}

	/**
	 * For each capture key, builds two new AdvanceKeyCapture objects: one from
	 * Utils.reversedKey(key, false) and one from Utils.reversedKey(key, true). Each copies the
	 * delay time, key, direction and status and is tied to this player and engine. For example,
	 * three input keys yield two arrays of three. An empty input yields two empty arrays, and a
	 * null input leaves the fields untouched. Any prefix other than "P1" fills player 2's arrays.
	 */
	private void initKeyCaptured(String prefix, AdvanceKeyCapture keys[]) {
		if (prefix.equals("P1")) {
			if (keys != null) {
				keyCapturesP1 = new AdvanceKeyCapture[keys.length];
				keyCapturesP1Reversed = new AdvanceKeyCapture[keys.length];
				for (int i = 0; i < keys.length; i++) {
					// The false variant goes into the array getKeyCaptures returns when facing
					// right, and the true variant into the Reversed array.
					keyCapturesP1[i] = new AdvanceKeyCapture(battleEngine.bsInput, Utils.reversedKey(keys[i], false), keys[i].getDelayTime(), keys[i].getKey(), keys[i].getDirection(), keys[i].getStatus());
					keyCapturesP1[i].setPlayer1(true);
					keyCapturesP1[i].setGameBattle(battleEngine);
					
					keyCapturesP1Reversed[i] = new AdvanceKeyCapture(battleEngine.bsInput, Utils.reversedKey(keys[i], true), keys[i].getDelayTime(), keys[i].getKey(), keys[i].getDirection(), keys[i].getStatus());
					keyCapturesP1Reversed[i].setPlayer1(true);
					keyCapturesP1Reversed[i].setGameBattle(battleEngine);
				}
			}
		} else {
			// This branch mirrors the player 1 branch except for setPlayer1(false). Changes to one
			// branch must be made to the other.
			if (keys != null) {
				keyCapturesP2 = new AdvanceKeyCapture[keys.length];
				keyCapturesP2Reversed = new AdvanceKeyCapture[keys.length];
				for (int i = 0; i < keys.length; i++) {
					keyCapturesP2[i] = new AdvanceKeyCapture(battleEngine.bsInput, Utils.reversedKey(keys[i], false), keys[i].getDelayTime(), keys[i].getKey(), keys[i].getDirection(), keys[i].getStatus());
					keyCapturesP2[i].setPlayer1(false);
					keyCapturesP2[i].setGameBattle(battleEngine);
					
					keyCapturesP2Reversed[i] = new AdvanceKeyCapture(battleEngine.bsInput, Utils.reversedKey(keys[i], true), keys[i].getDelayTime(), keys[i].getKey(), keys[i].getDirection(), keys[i].getStatus());
					keyCapturesP2Reversed[i].setPlayer1(false);
					keyCapturesP2Reversed[i].setGameBattle(battleEngine);
				}
			}
		}
	}

	/**
	 * Rebuilds the storage key from player, direction and status exactly as setAnimatedSprite did.
	 * If nothing was stored under that key, storage.get returns null and the getSoundPath call
	 * throws NullPointerException.
	 */
	public FighterSprite getSprite(boolean player1, int direction, int status) {
		String key = Utils.generateKey(player1 ? "P1" : "P2", direction, status);
		FighterSprite fighterSprite = (FighterSprite) storage.get(key);
		// The sprite's sound plays on every lookup, including calls that only want to inspect the
		// sprite.
		battleEngine.playSound(fighterSprite.getSoundPath());
		return fighterSprite;
	}

	/**
	 * Returns the stored array itself rather than a copy, so changes made by the caller affect
	 * later calls. The result is null when no capture keys were built for that player.
	 */
	public AdvanceKeyCapture[] getKeyCaptures(boolean facingRight, boolean player1) {
		if (facingRight) {
			return player1 ? keyCapturesP1 : keyCapturesP2;
		} else {
			return player1 ? keyCapturesP1Reversed : keyCapturesP2Reversed;
		}
	}
}
