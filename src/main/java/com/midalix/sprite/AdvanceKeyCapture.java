/*
 * Binds a key sequence watched by the inherited KeyCapture to a fighter animation. When the
 * sequence completes, keyCaptured picks the PLAYER_P1 or PLAYER_P2 group from the battle engine
 * and gives that group's active fighter the stored direction and status. Set the player flag and
 * the battle engine through their setters before any capture fires, because keyCaptured reads
 * both.
 */
package com.midalix.sprite;

import com.midalix.engine.BattleEngine;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.funbox.KeyCapture;
import com.golden.gamedev.object.SpriteGroup;

public class AdvanceKeyCapture extends KeyCapture {
	
	private int key;
	private int stat;
	private int dir;
	private boolean player1;
	private BattleEngine gameBattle;
	
	public AdvanceKeyCapture(BaseInput baseInput, int[] keys, int time, int key, int dir, int stat) {
		super(baseInput, keys, time);		
		this.key = key;
		this.dir = dir;
		this.stat = stat;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public int getDirection() {
		return dir;
	}

	public void setDirection(int dir) {
		this.dir = dir;
	}

	public int getStatus() {
		return stat;
	}

	public void setStatus(int status) {
		this.stat = status;
	}

	public boolean isPlayer1() {
		return player1;
	}

	public void setPlayer1(boolean player1) {
		this.player1 = player1;
	}

	public BattleEngine getGameBattle() {
		return gameBattle;
	}

	public void setGameBattle(BattleEngine gameBattle) {
		this.gameBattle = gameBattle;
	}
	
	public void update(long time) {
		super.update(time);
	}
	
	public void keyCaptured() {		
		SpriteGroup spriteGroup = gameBattle.getGroup(isPlayer1() ? "PLAYER_P1" : "PLAYER_P2");
		// The cast assumes the group's active sprite is a FighterSprite.
		FighterSprite fighterSprite = (FighterSprite) spriteGroup.getActiveSprite();
		fighterSprite.resetFighterX();
		fighterSprite.setAnimation(dir, stat);
	}

}
