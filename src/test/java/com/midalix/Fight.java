package com.midalix;

import com.midalix.bean.ConfigBean;
import com.midalix.bean.KeyBean;
import com.midalix.bean.MessageBean;
import com.midalix.bean.ScoreBean;
import com.midalix.bean.SoundBean;
import com.midalix.bean.SpriteBean;
import com.midalix.engine.BattleEngine;
import com.midalix.init.DefaultDuel;
import com.midalix.init.DefaultFighter;
import com.midalix.sprite.AdvanceKeyCapture;
import com.midalix.sprite.AttackSprite;
import com.midalix.sprite.FighterSprite;
import com.midalix.sprite.JumpDirectionSprite;
import com.midalix.sprite.JumpSprite;
import com.midalix.sprite.MagicDestroy;
import com.midalix.sprite.MagicSprite;
import com.midalix.sprite.SpecialAttackSprite;
import com.midalix.sprite.WalkSprite;
import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameLoader;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.BaseAudio;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.object.Timer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a BattleEngine joined as the example joins it, headless, with keys fed through the
 * engine's input and what it plays recorded. The test fighters step one frame per update.
 */
public class Fight {

	public final BattleEngine engine;
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> music = new ArrayList<String>();
	private final Canvas source = new Canvas();

	public Fight(Battle battle) {
		GameEngine game = new GameEngine() {
			public GameObject getGame(int gameID) {
				return null;
			}
		};
		new GameLoader().setup(game, new Dimension(640, 480), false);
		engine = new BattleEngine(game, battle);
		engine.bsSound = new Recorder(sounds);
		engine.bsMusic = new Recorder(music);
		engine.initResources();
	}

	/** A fight of two test fighters; the round lasts counter seconds and a bar holds barLength. */
	public Fight(int barLength, int counter, TestArena arena) {
		this(new TestBattle(new ScoreBean(barLength, counter, 10, Color.WHITE, Color.YELLOW, Color.RED, 0, 0), arena));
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

	public Fight press(int... keys) {
		for (int key : keys) {
			engine.bsInput.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		}
		return this;
	}

	public Fight release(int... keys) {
		for (int key : keys) {
			engine.bsInput.keyReleased(new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		}
		return this;
	}

	/** Presses and releases each key in turn, one step apart. */
	public Fight type(int... keys) {
		for (int key : keys) {
			press(key).step(16).release(key).step(16);
		}
		return this;
	}

	/** Player 1 walks into player 2 and stops there, the two overlapping. */
	public Fight close() {
		press(KeyEvent.VK_D);
		while (player(true).getX() + player(true).getWidth() < player(false).getX()) {
			step(16);
		}
		release(KeyEvent.VK_D).steps(2, 16);
		return this;
	}

	public FighterSprite player(boolean player1) {
		return (FighterSprite) engine.getGroup(player1 ? "PLAYER_P1" : "PLAYER_P2").getActiveSprite();
	}

	public String state(boolean player1) {
		FighterSprite sprite = player(player1);
		return sprite.getDirection() + "/" + sprite.getStatus();
	}

	/** Records each file played or stopped. */
	static class Recorder extends BaseAudio {
		private final List<String> log;

		Recorder(List<String> log) {
			this.log = log;
		}

		public int play(String file) {
			log.add(file);
			return log.size();
		}

		public void stop(String file) {
			log.add("stop " + file);
		}
	}

	/** A Battle with the given score board and arena, counting its finish() calls. */
	public static class TestBattle extends Battle {
		private final ScoreBean scoreBean;
		private final Arena arena;
		public int finished;

		public TestBattle(ScoreBean scoreBean, Arena arena) {
			this.scoreBean = scoreBean;
			this.arena = arena;
		}

		public ScoreBean initScoreBoard() {
			return scoreBean;
		}

		public Arena initArena() {
			return arena;
		}

		public void finish() {
			finished++;
		}
	}

	/** Three rounds, the Pause key, music, the default background unless one is given. */
	public static class TestArena extends Arena {
		public final MessageBean messageBean = new MessageBean();
		public final TestDuel duel = new TestDuel();
		public int rounds = 3;
		public SpriteBean background;

		public ConfigBean initConfig() {
			return new ConfigBean(rounds, 2, KeyEvent.VK_PAUSE, messageBean);
		}

		public Duel initDuel() {
			return duel;
		}

		public SpriteBean initBackground() {
			return background;
		}

		public SoundBean initMusic() {
			return new SoundBean("music.wav");
		}
	}

	/**
	 * Player 1 keeps the default keys (W S A D, R T Y, F G H); player 2 has the arrows, I O P and
	 * J K L.
	 */
	public static class TestDuel extends DefaultDuel {
		public final TestFighter fighter1 = new TestFighter();
		public final TestFighter fighter2 = new TestFighter();
		public FighterAI ai;

		public Fighter initFighter1() {
			return fighter1;
		}

		public Fighter initFighter2() {
			return fighter2;
		}

		public KeyBean initKeyPlayer2() {
			KeyBean keyBean = new KeyBean();
			keyBean.setDirection(KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT);
			keyBean.setActionPunch(KeyEvent.VK_I, KeyEvent.VK_O, KeyEvent.VK_P);
			keyBean.setActionKick(KeyEvent.VK_J, KeyEvent.VK_K, KeyEvent.VK_L);
			return keyBean;
		}

		public FighterAI initPlayerAI() {
			return ai;
		}
	}

	/**
	 * The default fighter with a base Y of 200, walks, jumps, a weak punch of 10 points on its
	 * second frame, a crouching special 4 on 1 2 3 and a standing special 1 (down, forward, weak
	 * punch) that throws a magic of 15 points.
	 */
	public static class TestFighter extends DefaultFighter {
		private final Timer timer = new Timer(0);
		public int[] punchHarm = { 1 };
		public double magicHeight = 0;

		public int getYCoordinate() {
			return 200;
		}

		public WalkSprite doWalkForward(BufferedImage[] res) {
			return new WalkSprite(res, timer, new int[] { 0, 0 }, new double[] { 0.5, 0.5 }, null);
		}

		public WalkSprite doWalkBackWard(BufferedImage[] res) {
			return new WalkSprite(res, timer, new int[] { 0, 0 }, new double[] { -0.1, -0.1 }, null);
		}

		public JumpSprite doJump(BufferedImage[] res) {
			return new JumpSprite(res, timer, new int[] { 0, 0, 0, 0 }, new double[] { 0, -40, -40, 0 }, new int[] { 1, 2 }, null);
		}

		public JumpDirectionSprite doJumpForward(BufferedImage[] res) {
			return new JumpDirectionSprite(res, timer, new int[] { 0, 0, 0, 0 }, new double[] { 0.3, 0.3, 0.3, 0.3 }, new double[] { 0, -40, -40, 0 }, new int[] { 1, 2 }, null);
		}

		public JumpDirectionSprite doJumpBackWard(BufferedImage[] res) {
			return new JumpDirectionSprite(res, timer, new int[] { 0, 0, 0, 0 }, new double[] { -0.3, -0.3, -0.3, -0.3 }, new double[] { 0, -40, -40, 0 }, new int[] { 1, 2 }, null);
		}

		public AttackSprite doStandWeakPunch(BufferedImage[] res) {
			return new AttackSprite(res, timer, new int[] { 0, 0, 0 }, 10, punchHarm, null);
		}

		public AttackSprite doJumpWeakPunch(BufferedImage[] res) {
			return new AttackSprite(res, timer, new int[] { 0, 0 }, 10, new int[] { 1 }, null);
		}

		public SpecialAttackSprite doCronchSpecial4(BufferedImage[] res) {
			return new SpecialAttackSprite(res, timer, new int[] { 0, 0, 0 }, 10, new int[] { 1 }, null, null, true, null, null);
		}

		public SpecialAttackSprite doStandSpecial1(BufferedImage[] res) {
			MagicDestroy destroy = new MagicDestroy(res, timer, new int[] { 0 }, null);
			MagicSprite magic = new MagicSprite(res, timer, new int[] { 0 }, 15, new double[] { 0.5 }, new double[] { magicHeight }, destroy, 0, null);
			return new SpecialAttackSprite(res, timer, new int[] { 0, 0, 0 }, 0, new int[] { -1 }, null, null, false, magic, null);
		}

		public AdvanceKeyCapture[] initCaptureKeys(BaseInput input, KeyBean keyBean) {
			return new AdvanceKeyCapture[] {
					new AdvanceKeyCapture(input, new int[] { KeyEvent.VK_1, KeyEvent.VK_2 }, 1000, KeyEvent.VK_3, 22, 48),
					new AdvanceKeyCapture(input, new int[] { keyBean.getDown(), keyBean.getRight() }, 1000, keyBean.getWeakPunch(), 20, 45) };
		}
	}

}
