/*
 * Runs one battle as a game screen. initResources takes each setting from the Battle, then its
 * Arena, then its Duel. Any null falls back to a DefaultArena value. It then builds a PlayField of
 * seven named sprite groups and wires collision handlers between them. Each update first handles a
 * pending round restart, then the pause key, then advances the play field and, for a computer
 * opponent, the AI. ScoreEngine, SpriteEngine, DuelEngine and the collision classes all receive
 * this object and share state through its flags, named groups and getters, while the static Config
 * fields written here are global.
 */
package com.midalix.engine;

import com.midalix.Arena;
import com.midalix.Battle;
import com.midalix.Duel;
import com.midalix.Fighter;
import com.midalix.FighterAI;
import com.midalix.bean.ConfigBean;
import com.midalix.bean.KeyBean;
import com.midalix.bean.MessageBean;
import com.midalix.bean.ScoreBean;
import com.midalix.bean.SoundBean;
import com.midalix.bean.SpriteBean;
import com.midalix.collision.FighterMagicCollision;
import com.midalix.collision.FightersCollision;
import com.midalix.collision.MagicsCollision;
import com.midalix.constant.Config;
import com.midalix.init.DefaultArena;
import com.midalix.init.DefaultScoreBean;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.GameFont;
import com.golden.gamedev.object.PlayField;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.background.ImageBackground;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class BattleEngine extends GameObject {
	
	/**
	 * While true, update skips both the play field and the AI; it is toggled by the pause key only
	 * while fighting is true.
	 */
	private boolean pause;
	private boolean fighting;
	/**
	 * Set from outside through setRestart and consumed at the start of the next update, which runs
	 * nextRound and then the win check.
	 */
	private boolean restart;
	
	/**
	 * Starts at 1 and is changed only through setRound.
	 */
	private int round = 1;
	
	private GameFont bigFont;
	private Battle battle;
	private Fighter fighter1;
	private Fighter fighter2;
	private KeyBean keyPlayer1;
	private KeyBean keyPlayer2;
	private PlayField playField;
	private MessageBean messageBean;
	private SoundBean music;
	private SpriteEngine spriteEngine;
	private ScoreEngine scoreEngine;
	private DuelEngine duelEngine;
	private FighterAI aiPlayer;
	
	/**
	 * True only when the duel supplies its own AI; update drives the AI only when this and
	 * fighting are both true.
	 */
	private boolean computer;

	public BattleEngine(GameEngine parent, Battle battle) {
		super(parent);
		this.battle = battle;
	}
	
	@Override
	public void initResources() {
		// The default arena is built first so that every null returned by the battle, arena or
		// duel has a fallback ready.
		DefaultArena defaultArena = new DefaultArena();
		ConfigBean defaultConfigBean = defaultArena.initConfig();
		SpriteBean defaultSpriteBean = defaultArena.initBackground();
		SoundBean defaultSoundBean = defaultArena.initMusic();
		
		Duel defaultDuel = defaultArena.initDuel();
		Fighter defaultFighter = defaultDuel.initFighter1();
		SpriteBean defaultFont = defaultDuel.initBigFont();
		
		// Each of these ternaries calls the init method twice when it returns non-null, so the
		// init methods should give the same result on every call.
		ScoreBean scoreBean = (battle.initScoreBoard() == null) ? new DefaultScoreBean() : battle.initScoreBoard();
		Arena arena = (battle.initArena() == null) ? defaultArena : battle.initArena();
		Duel duel = (arena.initDuel() == null) ? defaultDuel : arena.initDuel();
		
		ConfigBean configBean = (arena.initConfig() == null) ? defaultConfigBean : arena.initConfig();
		// These Config fields are static, so every class reading Config sees the values of the
		// last BattleEngine initialised.
		Config.ROUNDS = configBean.getRounds();
		Config.BACKGROUND_SPEED = configBean.getBgSpeed();
		Config.PAUSE_KEY = configBean.getPause();
		messageBean = configBean.getMessageBean();
		
		// When both fighters are null, they fall back to the same default Fighter object.
		fighter1 = (duel.initFighter1() == null) ? defaultFighter : duel.initFighter1();
		fighter2 = (duel.initFighter2() == null) ? defaultFighter : duel.initFighter2();
		keyPlayer1 = (duel.initKeyPlayer1() == null) ? defaultDuel.initKeyPlayer1() : duel.initKeyPlayer1();
		keyPlayer2 = (duel.initKeyPlayer2() == null) ? defaultDuel.initKeyPlayer2() : duel.initKeyPlayer2();
		
		// Without a duel AI, the default AI is stored but computer stays false, so initAI is never
		// called on it and update never drives it.
		if (duel.initPlayerAI() == null) {
			aiPlayer = defaultDuel.initPlayerAI();
			computer = false;
		} else {
			aiPlayer = duel.initPlayerAI();
			// Called before the play field, sprite groups and sub engines are built, so initAI
			// runs while those getters still return null.
			aiPlayer.initAI(this);
			computer = true;
		}
		
		SpriteBean fontBigSpriteBean = (duel.initBigFont() == null) ? defaultFont : duel.initBigFont();
		bigFont = this.getFont(fontBigSpriteBean);
		
		SpriteBean fontSmallSpriteBean = (duel.initSmallFont() == null) ? defaultFont : duel.initSmallFont();
		this.getFont(fontSmallSpriteBean);
		
		// update and DuelEngine look these groups up by name, so a renamed group must be renamed
		// at every lookup.
		SpriteGroup spriteGroup1 = new SpriteGroup("PLAYER_P1");
		SpriteGroup spriteGroup2 = new SpriteGroup("PLAYER_P2");
		SpriteGroup spriteMagicGroup1 = new SpriteGroup("MAGIC_P1");
		SpriteGroup spriteMagicGroup2 = new SpriteGroup("MAGIC_P2");
		SpriteGroup spriteMagicP1Destroy = new SpriteGroup("MAGIC_DESTROY_P1");
		SpriteGroup spriteMagicP2Destroy = new SpriteGroup("MAGIC_DESTROY_P2");
		SpriteGroup spriteScoreBoard = new SpriteGroup("SCORE_BOARD");
		
		playField = new PlayField();
		playField.addGroup(spriteGroup1);
		playField.addGroup(spriteGroup2);
		playField.addGroup(spriteMagicGroup1);
		playField.addGroup(spriteMagicGroup2);
		playField.addGroup(spriteMagicP1Destroy);
		playField.addGroup(spriteMagicP2Destroy);
		playField.addGroup(spriteScoreBoard);
		
		SpriteBean spriteBean = (arena.initBackground() == null) ? defaultSpriteBean : arena.initBackground();
		// Must run after playField is assigned, because the DuelEngine constructor registers
		// itself as that play field's background.
		duelEngine = buildBackGround(spriteBean);
		scoreEngine = new ScoreEngine(this, scoreBean, bigFont, messageBean);
		spriteEngine = new SpriteEngine(this);
		music = (arena.initMusic() == null) ? defaultSoundBean : arena.initMusic();		
		
		MagicsCollision magicsCollision = new MagicsCollision(this);
		// Four collision pairs: the two magic groups against each other, fighter against fighter,
		// player 2 magic against player 1, and player 1 magic against player 2.
		playField.addCollisionGroup(spriteMagicGroup1, spriteMagicGroup2, magicsCollision);
		
		FightersCollision fightersCollision = new FightersCollision(this);
		playField.addCollisionGroup(spriteGroup1, spriteGroup2, fightersCollision);
		
		// player 1 magic collision
		FighterMagicCollision fighter1MagicCollision = new FighterMagicCollision(this);
		playField.addCollisionGroup(spriteMagicGroup2, spriteGroup1, fighter1MagicCollision);
		
		// player 2 magic collision
		FighterMagicCollision fighter2MagicCollision = new FighterMagicCollision(this);
		playField.addCollisionGroup(spriteMagicGroup1, spriteGroup2, fighter2MagicCollision);
		
		hideCursor();
		this.playMusic();
	}
	
	public boolean isPause() {
		return pause;
	}

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	public boolean isFighting() {
		return fighting;
	}

	public void setFighting(boolean fighting) {
		this.fighting = fighting;
	}
	
	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	@Override
	public void update(long elapsedTime) {
		if (restart) {
			nextRound();
			restartBattle();
		}
		
		if (fighting) {
			if (keyPressed(Config.PAUSE_KEY)) {
				// Music stops when pausing and resumes when unpausing; the pause sound plays on
				// both toggles and is skipped by playSound if null.
				pause = !pause;
				if (pause)
					this.stopMusic();
				if (!pause)
					this.playMusic();
				playSound(messageBean.getPauseSound());
			}
		}
		
		if (!pause) {
			playField.update(elapsedTime);
			
			// The AI runs after the field update and reads the active sprite of each player group,
			// which may be null if a group is empty.
			if (fighting && computer) {
				FighterSprite player1 = (FighterSprite) getGroup("PLAYER_P1").getActiveSprite();
				FighterSprite player2 = (FighterSprite) getGroup("PLAYER_P2").getActiveSprite();
				aiPlayer.updatePlayer(player1, player2, elapsedTime);
			}
		}
	}

	@Override
	public void render(Graphics2D graphics2D) {
		playField.render(graphics2D);
	}
	
	/**
	 * Clears the local flags first, then resets sprites, score and facing and controls, in that
	 * order.
	 */
	private void nextRound() {
		restart();
		spriteEngine.restart();
		scoreEngine.restart();
		duelEngine.restart();
	}
	
	public void restartBattle() {
		// The number of wins needed is a majority of the rounds: ROUNDS 3 gives 3/2+1 = 2, and
		// ROUNDS 5 gives 3. The battle ends only when a win count equals this exactly.
		int win = Config.ROUNDS / 2 + 1;
		int p1Win = this.getScoreEngine().getP1Win();
		int p2Win = this.getScoreEngine().getP2Win();
		if (win == p1Win) {
			this.finish();
			battle.finish();
		}
		if (win == p2Win) {
			this.finish();
			battle.finish();
		}
	}
	
	private void restart() {
		pause = false;
		fighting = false;
		restart = false;
	}
	
	private BufferedImage[] getImages(SpriteBean spriteBean) {
		// Splits the sprite sheet into a grid of columns by rows and returns the frames.
		return this.getImages(spriteBean.getFile(), spriteBean.getColums(), spriteBean.getRows());
	}
	
	private GameFont getFont(SpriteBean spriteBean) {
		return fontManager.getFont(this.getImages(spriteBean));
	}
	
	private DuelEngine buildBackGround(SpriteBean spriteBean) {
		// Each frame of the sheet becomes one layer of the parallax background.
		BufferedImage[] bufferedImages = this.getImages(spriteBean);
		Background[] backgrounds = new Background[bufferedImages.length];
		for (int i = 0; i < backgrounds.length; i++)
			backgrounds[i] = new ImageBackground(bufferedImages[i]);
		return new DuelEngine(this, backgrounds); 
	}
	
	public SpriteGroup getGroup(String spriteGroupName) {
		return getPlayField().getGroup(spriteGroupName);
	}
	
	public int playSound(String file) {
		// Returns -1 without playing anything when there is no file; otherwise it returns the
		// sound manager's play result.
		return (file == null) ? -1 : bsSound.play(file);
	}
	
	public void playMusic() {
		// Music may be null, so both play and stop do nothing without it.
		if (music != null)
			bsMusic.play(music.getFile());
	}
	
	public void stopMusic() {
		if (music != null)
			bsMusic.stop(music.getFile());
	}

	public Battle getBattle() {
		return battle;
	}

	public void setBattle(Battle battle) {
		this.battle = battle;
	}

	public Fighter getFighter1() {
		return fighter1;
	}

	public void setFighter1(Fighter fighter1) {
		this.fighter1 = fighter1;
	}

	public Fighter getFighter2() {
		return fighter2;
	}

	public void setFighter2(Fighter fighter2) {
		this.fighter2 = fighter2;
	}

	public PlayField getPlayField() {
		return playField;
	}

	public void setPlayField(PlayField playField) {
		this.playField = playField;
	}

	public SpriteEngine getSpriteEngine() {
		return spriteEngine;
	}

	public void setSpriteEngine(SpriteEngine spriteEngine) {
		this.spriteEngine = spriteEngine;
	}

	public ScoreEngine getScoreEngine() {
		return scoreEngine;
	}

	public void setScoreEngine(ScoreEngine scoreEngine) {
		this.scoreEngine = scoreEngine;
	}
	
	public DuelEngine getDuelEngine() {
		return duelEngine;
	}

	public void setDuelEngine(DuelEngine duelEngine) {
		this.duelEngine = duelEngine;
	}
	
	public boolean isRestart() {
		return restart;
	}

	/**
	 * Setting true schedules a new round and a win check at the start of the next update.
	 */
	public void setRestart(boolean restart) {
		this.restart = restart;
	}

	public KeyBean getKeyPlayer1() {
		return keyPlayer1;
	}

	public void setKeyPlayer1(KeyBean keyPlayer1) {
		this.keyPlayer1 = keyPlayer1;
	}

	public KeyBean getKeyPlayer2() {
		return keyPlayer2;
	}

	public void setKeyPlayer2(KeyBean keyPlayer2) {
		this.keyPlayer2 = keyPlayer2;
	}
	
	public boolean isComputer() {
		return computer;
	}

	public void setComputer(boolean computer) {
		this.computer = computer;
	}

}
