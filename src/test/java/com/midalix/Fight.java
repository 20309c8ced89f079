package com.midalix;

import com.midalix.engine.BattleEngine;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameLoader;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.BaseAudio;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a BattleEngine joined as the example joins it, headless, with keys fed through the
 * engine's input and the sounds it plays recorded.
 */
public class Fight {

	public final BattleEngine engine;
	public final List<String> sounds = new ArrayList<String>();
	private final Canvas source = new Canvas();

	public Fight(Battle battle) {
		GameEngine game = new GameEngine() {
			public GameObject getGame(int gameID) {
				return null;
			}
		};
		new GameLoader().setup(game, new Dimension(640, 480), false);
		engine = new BattleEngine(game, battle);
		engine.bsSound = new BaseAudio() {
			public int play(String file) {
				sounds.add(file);
				return super.play(file);
			}
		};
		engine.initResources();
	}

	/** One loop step: the input update, then the engine's update. */
	public Fight step(long elapsed) {
		engine.bsInput.update();
		engine.update(elapsed);
		return this;
	}

	public Fight steps(int count, long elapsed) {
		for (int i = 0; i < count; i++) {
			step(elapsed);
		}
		return this;
	}

	/** Steps until the round is fought: the round and fight messages last 2.5 s each. */
	public Fight untilFighting() {
		while (!engine.isFighting()) {
			step(500);
		}
		return this;
	}

	public Fight press(int key) {
		engine.bsInput.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		return this;
	}

	public Fight release(int key) {
		engine.bsInput.keyReleased(new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		return this;
	}

	public FighterSprite player(boolean player1) {
		return (FighterSprite) engine.getGroup(player1 ? "PLAYER_P1" : "PLAYER_P2").getActiveSprite();
	}

	public String state(boolean player1) {
		FighterSprite sprite = player(player1);
		return sprite.getDirection() + "/" + sprite.getStatus();
	}

	/** A Battle with the given score board and arena, counting its finish() calls. */
	public static class TestBattle extends Battle {
		public final com.midalix.bean.ScoreBean scoreBean;
		public final Arena arena;
		public int finished;

		public TestBattle(com.midalix.bean.ScoreBean scoreBean, Arena arena) {
			this.scoreBean = scoreBean;
			this.arena = arena;
		}

		public com.midalix.bean.ScoreBean initScoreBoard() {
			return scoreBean;
		}

		public Arena initArena() {
			return arena;
		}

		public void finish() {
			finished++;
		}
	}

}
