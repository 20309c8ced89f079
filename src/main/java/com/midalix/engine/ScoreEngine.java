/*
 * Keeps a two-player round's clock, damage totals and win counts, and draws them as a sprite in
 * the battle's score board group. The engine's update loop drives two timers: a 2.5 second message
 * timer steps the phase from the round banner to the fight banner, then starts the one-second
 * countdown and the fighting. When time runs out or either player's damage fills a bar,
 * populateResult picks the winner and restarts the message timer, which shows the result and then
 * asks the battle engine to restart. Collision code feeds hits through populateScore, and restart
 * readies the same object for the next round.
 */
package com.midalix.engine;

import com.midalix.bean.MessageBean;
import com.midalix.bean.ScoreBean;
import com.midalix.constant.Controls;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.object.GameFont;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.Timer;

import java.awt.Graphics2D;

public class ScoreEngine extends Sprite {
	private static final long serialVersionUID = -7059895325112665203L;
	private int DRAW_ROUND = 0;
	private int DRAW_FIGHT = 1;
	private int DRAW_BEGIN = 2;
	private int DRAW_RESULT = 3;
	private int DRAW_RESET = 4;
	/**
	 * Rounds won by each player, kept across restart, which clears only per-round state.
	 */
	private int p1Win = 0;
	private int p2Win = 0;
	private int draw = 0;
	private int counter = 0;
	/**
	 * Damage taken this round by player one and player two, compared against the bar length to end
	 * the round early.
	 */
	private int p1TotalHit = 0;
	private int p2TotalHit = 0;
	private int scoreHight = 0;
	private int length = 0;
	private int gap = 20;
	private Sprite p1Picture;
	private Sprite p2Picture;
	private GameFont gameFont;
	private MessageBean messageBean;
	private BattleEngine battleEngine;
	private ScoreBean scoreBean;
	/**
	 * Attacker id plus victim id of the last counted hit, so an attack that touches over several
	 * frames scores once until resetHitFlag or restart clears it.
	 */
	private String hitFlag = "";
	/**
	 * The countdown ticks once a second, and the message timer advances the banner phase every 2.5
	 * seconds.
	 */
	private Timer timer = new Timer(1000);
	private Timer timerMsg = new Timer(2500);
	private String name = "";
	private boolean poseFinish;
	
	public ScoreEngine(BattleEngine battleEngine, ScoreBean scoreBean, GameFont gameFont, MessageBean messageBean) {
		this.battleEngine = battleEngine;
		this.scoreBean = scoreBean;
		this.gameFont = gameFont;
		this.messageBean = messageBean;
		initResource();
	}

	private void initResource() {
		this.battleEngine.getGroup("SCORE_BOARD").add(this);
		this.counter = scoreBean.getCounter();
		this.scoreHight = scoreBean.getScoreHight();
		this.length = scoreBean.getBarLength();
		timer.setActive(false);
		timerMsg.setActive(true);
	}

	@Override
	public void update(long elapsedTime) {
		// Each second lowers counter, and the round ends at zero or once either damage total
		// reaches length; with length 200 it ends when a player has taken 200 or more.
		if (timer.action(elapsedTime)) {
			counter--;
			if (counter == 0) populateResult();
			else if (p1TotalHit >= length) populateResult();
			else if (p2TotalHit >= length) populateResult();
		}
		if (timerMsg.action(elapsedTime)) {
			// draw advances only while the message timer is active: 0 shows the round banner and 1
			// the fight banner, while 2 starts play and stops this timer. After populateResult
			// reactivates it, 3 shows the result and 4 stops both timers and requests a restart.
			draw++;
			if (draw == DRAW_BEGIN) {
				timer.setActive(true);
				timerMsg.setActive(false);
				battleEngine.setFighting(true);
			}
			if (draw == DRAW_RESET) {
				timer.setActive(false);
				timerMsg.setActive(false);
				battleEngine.setFighting(false);
				battleEngine.setRestart(true);
			}
		}
	}

	@Override
	public void render(Graphics2D graphics2D) {
		// Timer
		String value = String.valueOf(counter);
		// Pads a single digit so the clock keeps two characters, so 7 becomes 07.
		value = value.length() == 1 ? "0" + value : value;
		gameFont.drawString(graphics2D, value, battleEngine.getWidth() / 2 - gameFont.getWidth(value) / 2, scoreHight);
		// Pause
		if (battleEngine.isPause()) {
			gameFont.drawString(graphics2D, messageBean.getPauseMsg(), battleEngine.getWidth() / 2 - gameFont.getWidth(messageBean.getPauseMsg()) / 2, battleEngine.getHeight() / 2);
		}
		// Round, Fight, and Result
		if (timerMsg.isActive()) {
			if (draw == DRAW_ROUND) {
				gameFont.drawString(graphics2D, messageBean.getRoundMsg() + " " + battleEngine.getRound(), battleEngine.getWidth() / 2 - gameFont.getWidth(messageBean.getRoundMsg() + " " + battleEngine.getRound()) / 2, battleEngine.getHeight() / 2);
				battleEngine.playSound(messageBean.getRoundSound());
			}
			if (draw == DRAW_FIGHT) {
				gameFont.drawString(graphics2D, messageBean.getFightMsg(), battleEngine.getWidth() / 2 - gameFont.getWidth(messageBean.getFightMsg()) / 2, battleEngine.getHeight() / 2);
				battleEngine.playSound(messageBean.getFightSound());
			}
			if (draw == DRAW_RESULT) {
				gameFont.drawString(graphics2D, name, battleEngine.getWidth() / 2 - gameFont.getWidth(name) / 2, battleEngine.getHeight() / 2);
				battleEngine.playSound(messageBean.getResultSound());
			}
		}
		// Player One Bar
		graphics2D.setColor(scoreBean.getBarBgColor());
		// With width 640, length 200 and gap 20, player one's bar spans 100 to 300 and player
		// two's spans 340 to 540, gap pixels either side of the centre; the bar height is
		// scoreHight plus gap / 2.
		graphics2D.fillRect(battleEngine.getWidth() / 2 - (length + gap), scoreHight, length, scoreHight + gap / 2);
		graphics2D.setColor(scoreBean.getBarColor());
		// The remaining-health fill starts p1TotalHit pixels in, so player one's bar empties from
		// its outer left edge.
		graphics2D.fillRect((battleEngine.getWidth() / 2 - (length + gap)) + p1TotalHit, scoreHight, length - p1TotalHit, scoreHight + gap / 2);
		graphics2D.setColor(scoreBean.getBorderColor());
		graphics2D.drawRect(battleEngine.getWidth() / 2 - (length + gap), scoreHight, length, scoreHight + gap / 2);
		// Player One Win Point
		int x = battleEngine.getWidth() / 2 - (length + gap);
		for (int i = 0; i < p1Win; i++) {
			graphics2D.setColor(scoreBean.getBorderColor());
			graphics2D.drawOval(x, scoreHight + 20, 13, 13);
			graphics2D.setColor(scoreBean.getBarColor());
			graphics2D.fillOval(x, scoreHight + 20, 13, 13);
			x = x + 15;
		}
		// Player Two Bar
		graphics2D.setColor(scoreBean.getBarBgColor());
		graphics2D.fillRect(battleEngine.getWidth() / 2 + gap, scoreHight, length, scoreHight + gap / 2);
		graphics2D.setColor(scoreBean.getBarColor());
		// Player two's fill keeps its left edge and shrinks by p2TotalHit, so it empties from its
		// outer right edge.
		graphics2D.fillRect(battleEngine.getWidth() / 2 + gap, scoreHight, length - p2TotalHit, scoreHight + gap / 2);
		graphics2D.setColor(scoreBean.getBorderColor());
		graphics2D.drawRect(battleEngine.getWidth() / 2 + gap, scoreHight, length, scoreHight + gap / 2);
		// Player Two Win Point
		int xx = battleEngine.getWidth() / 2 + gap + length - 13;
		for (int i = 0; i < p2Win; i++) {
			graphics2D.setColor(scoreBean.getBorderColor());
			graphics2D.drawOval(xx, scoreHight + 20, 13, 13);
			graphics2D.setColor(scoreBean.getBarColor());
			graphics2D.fillOval(xx, scoreHight + 20, 13, 13);
			xx = xx - 15;
		}
		// Player One And Two picture
		p1Picture.render(graphics2D);
		p1Picture.setLocation(2.0, scoreHight);
		p2Picture.render(graphics2D);
		p2Picture.setLocation(battleEngine.getWidth() - p2Picture.getWidth() - 2, scoreHight);
	}

	public void populateScore(FighterSprite attackerSprite, FighterSprite victimSprite) {
		// The pair key is directional: A hitting B and B hitting A give different flags, so each
		// side's first hit counts.
		String flag = attackerSprite.getFighterId() + victimSprite.getFighterId();
		if (!hitFlag.equals(flag)) {
			// A victim facing left takes no damage; a walking or crouching one switches to its
			// matching block animation, and any other status is left as is.
			if (victimSprite.isDirection(Controls.DIRECTION_LEFT)) {
				if (victimSprite.isStatus(Controls.STATUS_WALK)) {
					victimSprite.setAnimation(victimSprite.getDirection(), Controls.STATUS_STAND_BLOCK);
				}
				if (victimSprite.isStatus(Controls.STATUS_CRONCH)) {
					victimSprite.setAnimation(victimSprite.getDirection(), Controls.STATUS_CRONCH_BLOCK);
				}
			} else {
				hitFlag = flag;
				// Damage goes to the victim's total, so a hit by player one raises p2TotalHit.
				if (attackerSprite.isPlayer1()) p2TotalHit = p2TotalHit + attackerSprite.getHitPoint();
				else p1TotalHit = p1TotalHit + attackerSprite.getHitPoint();
				victimSprite.setAnimation(victimSprite.getDirection(), Controls.STATUS_HIT);
			}
		}
	}

	public void resetHitFlag() {
		hitFlag = "";
	}

	public Sprite getP1Picture() {
		return p1Picture;
	}

	public void setP1Picture(Sprite picture) {
		this.p1Picture = picture;
	}

	public Sprite getP2Picture() {
		return p2Picture;
	}

	public void setP2Picture(Sprite picture) {
		this.p2Picture = picture;
	}

	public ScoreBean getScoreBean() {
		return scoreBean;
	}

	public void setScoreBean(ScoreBean scoreBean) {
		this.scoreBean = scoreBean;
	}

	/**
	 * Stops the countdown and the fighting and reactivates the message timer, so update moves on
	 * to the result and reset phases.
	 */
	private void populateResult() {
		timer.setActive(false);
		timerMsg.setActive(true);
		battleEngine.setFighting(false);
		battleEngine.stopMusic();
		FighterSprite player1Sprite = (FighterSprite)battleEngine.getGroup("PLAYER_P1").getActiveSprite();
		FighterSprite player2Sprite = (FighterSprite)battleEngine.getGroup("PLAYER_P2").getActiveSprite();
		// More damage taken by player two means player one won: the banner names fighter one, the
		// round number advances and p1Win grows. Equal totals give a draw, with no round advance
		// and both fighters in the lose pose.
		if (p2TotalHit > p1TotalHit) {
			name = battleEngine.getFighter1().getName() + " " + messageBean.getResultMsg();
			player1Sprite.setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE);
			player2Sprite.setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE);
			battleEngine.setRound(battleEngine.getRound() + 1);
			p1Win++;
		} else if (p1TotalHit > p2TotalHit) {
			name = battleEngine.getFighter2().getName() + " " + messageBean.getResultMsg();
			player2Sprite.setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE);
			player1Sprite.setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE);
			battleEngine.setRound(battleEngine.getRound() + 1);
			p2Win++;
		} else {
			name = messageBean.getDrawMsg();
			player1Sprite.setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE);
			player2Sprite.setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE);
		}
	}

	/**
	 * Clears per-round state and returns to the round banner phase; win counts survive, so the
	 * score board keeps the match tally.
	 */
	public void restart() {
		p1TotalHit = 0;
		p2TotalHit = 0;
		draw = DRAW_ROUND;
		length = scoreBean.getBarLength();
		counter = scoreBean.getCounter();
		hitFlag = "";
		poseFinish = false;
		messageBean.reset();
		timer.setActive(false);
		timerMsg.setActive(true);
	}

	public boolean isPoseFinish() {
		return poseFinish;
	}

	public void setPoseFinish(boolean poseFinish) {
		this.poseFinish = poseFinish;
	}

	public int getP1Win() {
		return p1Win;
	}

	public void setP1Win(int win) {
		this.p1Win = win;
	}

	public int getP2Win() {
		return p2Win;
	}

	public void setP2Win(int win) {
		this.p2Win = win;
	}
}
