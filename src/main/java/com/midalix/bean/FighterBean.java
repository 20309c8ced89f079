/*
 * Per-player fighter animation sprite that extends FighterAdvanceSprite with battle data: which
 * player it belongs to, its facing, frame offsets for the mirrored image set, attack and interrupt
 * tables, horizontal speeds and vertical offsets, a MagicSprite and a sound path. It reaches
 * shared state through its BattleEngine and hands off score resets, sprite lookup, play-field
 * groups and key polling to it, so setBattleEngine must come before those methods are used. The
 * player1 flag tells the two sides apart: it picks the P1 or P2 group names, the Config base Y and
 * which of two key codes is polled.
 */
package com.midalix.bean;

import com.midalix.constant.Config;
import com.midalix.constant.Controls;
import com.midalix.engine.BattleEngine;
import com.midalix.engine.ScoreEngine;
import com.midalix.engine.SpriteEngine;
import com.midalix.sprite.FighterAdvanceSprite;
import com.midalix.sprite.FighterSprite;
import com.midalix.sprite.MagicSprite;
import com.midalix.utils.Utils;
import com.golden.gamedev.object.PlayField;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class FighterBean extends FighterAdvanceSprite implements Cloneable {
  private static final long serialVersionUID = 8394288866911354373L;

  private boolean player1; // true : player 1, false : player 2
  private boolean attackSprite; // true : attack sprite

  /**
   * isFacingRight compares this with Config.RIGHT, and any other value counts as not facing right,
   * which negates speeds and shifts frame offsets.
   */
  private int facing; // player's facing, 1 (facing to the right)
  private int border; // back-border frames, after horizontal flip
  private int hitPoint; // where the player got hit

  private int orgStart; // driver variable for border
  private int orgFinish;

  private int[] attack; // attack sprite
  private int[] intrupts; // list of possible intrupts
  private int[][] movement; // allow movement before finish
  private double fighterX; // to control horizontal speed & position
  private double fighterY; // to control vertical speed & position
  /**
   * Read through getHorizontalSpeed, which negates an entry when the fighter is not facing right
   * and yields 0 while the array is null; the index passed must lie within the array.
   */
  private double[] horizontalSpeeds;
  private double[] verticalCoordinates;

  private String fighterId;
  private String soundPath;
  private MagicSprite magicSprite;

  /**
   * Must be set before any method that reaches the engine (scores, sprites, groups, keys,
   * resetState), because none of them check it for null.
   */
  private BattleEngine battleEngine;

  /**
   * Passes the images and frame array to Utils.makeMirror and uses the result as the sprite's
   * image set, then starts the animation. orgStart and orgFinish become the first and last indices
   * of frame, and border becomes its length: a six-entry frame array gives orgStart 0, orgFinish 5
   * and border 6, while an empty one gives orgFinish -1 and border 0.
   */
  public FighterBean(BufferedImage[] images, Timer animateTimer, int[] frame) {
    super.setImages(Utils.makeMirror(images, frame));
    super.setAnimationTimer(animateTimer);
    super.setAnimate(true);

    setOrgStart(0);
    setOrgFinish(frame.length - 1);
    setBorder(frame.length);
  }

  public boolean isPlayer1() {
    return player1;
  }

  public void setPlayer1(boolean player1) {
    this.player1 = player1;
  }

  public boolean isAttackSprite() {
    return attackSprite;
  }

  public void setAttackSprite(boolean attackSprite) {
    this.attackSprite = attackSprite;
  }

  public int getBorder() {
    return border;
  }

  public void setBorder(int border) {
    this.border = border;
  }

  public int getFacing() {
    return facing;
  }

  public void setFacing(int facing) {
    this.facing = facing;
  }

  public int getHitPoint() {
    return hitPoint;
  }

  public void setHitPoint(int hitpoint) {
    this.hitPoint = hitpoint;
  }

  public int getOrgStart() {
    return orgStart;
  }

  public void setOrgStart(int orgStartIndex) {
    this.orgStart = orgStartIndex;
  }

  public int getOrgFinish() {
    return orgFinish;
  }

  public void setOrgFinish(int orgFinishIndex) {
    this.orgFinish = orgFinishIndex;
  }

  public int[] getAttack() {
    return attack;
  }

  public void setAttack(int[] attack) {
    this.attack = attack;
  }

  public int[] getIntrupts() {
    return intrupts;
  }

  public void setIntrupts(int[] intrupts) {
    this.intrupts = intrupts;
  }

  public int[][] getMovement() {
    return movement;
  }

  public void setMovement(int[][] allowMovement) {
    this.movement = allowMovement;
  }

  public double getFighterX() {
    return fighterX;
  }

  public void setFighterX(double fighterX) {
    this.fighterX = fighterX;
  }

  public double getFighterY() {
    return fighterY;
  }

  public void setFighterY(double fighterY) {
    this.fighterY = fighterY;
  }

  public double[] getHorizontalSpeeds() {
    return horizontalSpeeds;
  }

  public void setHorizontalSpeeds(double[] horizontalSpeeds) {
    this.horizontalSpeeds = horizontalSpeeds;
  }

  public double[] getVerticalCoordinates() {
    return verticalCoordinates;
  }

  public void setVerticalCoordinates(double[] verticalCoordinates) {
    this.verticalCoordinates = verticalCoordinates;
  }

  public String getFighterId() {
    return fighterId;
  }

  public void setFighterId(String fighterId) {
    this.fighterId = fighterId;
  }

  public String getSoundPath() {
    return soundPath;
  }

  public void setSoundPath(String soundPath) {
    this.soundPath = soundPath;
  }

  public MagicSprite getMagicSprite() {
    return magicSprite;
  }

  public void setMagicSprite(MagicSprite magicSprite) {
    this.magicSprite = magicSprite;
  }

  public BattleEngine getBattleEngine() {
    return battleEngine;
  }

  public void setBattleEngine(BattleEngine battleEngine) {
    this.battleEngine = battleEngine;
  }

  /**
   * True only when the current frame equals the superclass's finish animation frame exactly.
   */
  public boolean isFinish() {
    if (getFrame() == getFinishAnimationFrame()) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isFacingRight() {
    if (getFacing() == Config.RIGHT) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * A null array and an empty array both count as having no interrupts, so callers can test this
   * before indexing getIntrupts().
   */
  public boolean hasIntrupts() {
    if (getIntrupts() == null || getIntrupts().length <= 0) {
      return false;
    } else {
      return true;
    }
  }

  public boolean isStatus(int status) {
    if (getStatus() == status) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isDirection(int direction) {
    if (getDirection() == direction) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isInState(int direction, int status) {
    if (getDirection() == direction && getStatus() == status) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Base Y for this player from Config; setVerticalCoordinate adds its offsets to this value.
   */
  public double getYCoordinate() {
    return isPlayer1() ? Config.PLAYER1_Y_CORR : Config.PLAYER2_Y_CORR;
  }

  /**
   * Places the sprite at the player's base Y plus the offset: with a base of 300 and an offset of
   * -40, Y becomes 260.
   */
  public void setVerticalCoordinate(double verticalCoordinate) {
    setY(getYCoordinate() + verticalCoordinate);
  }

  public ScoreEngine getScoreEngine() {
    return getBattleEngine().getScoreEngine();
  }

  public SpriteEngine getSpriteEngine() {
    return getBattleEngine().getSpriteEngine();
  }

  /**
   * Maps a logical name to this player's play-field group by choosing the _P1 or _P2 form. PLAYER
   * clears that group before returning it, so the caller always receives it empty. MAGIC and
   * MAGIC_DESTROY return their group untouched, any other name returns null, and a null name
   * throws NullPointerException.
   */
  public SpriteGroup getPlayerGroup(String groupName) {
    PlayField playField = getBattleEngine().getPlayField();

    if (groupName.equals("PLAYER")) {
      SpriteGroup playerGroup =
          playField.getGroup(isPlayer1() ? "PLAYER_P1" : "PLAYER_P2");
      playerGroup.clear();

      return playerGroup;
    }

    if (groupName.equals("MAGIC")) {
      return playField.getGroup(isPlayer1() ? "MAGIC_P1" : "MAGIC_P2");
    }

    if (groupName.equals("MAGIC_DESTROY")) {
      return playField.getGroup(isPlayer1() ? "MAGIC_DESTROY_P1" : "MAGIC_DESTROY_P2");
    }

    return null;
  }

  /**
   * Looks the sprite up in the SpriteEngine by this player's side and the given direction and
   * status.
   */
  public FighterSprite getSprite(int direction, int status) {
    return getSpriteEngine().getSprite(isPlayer1(), direction, status);
  }

  /**
   * Builds the lookup key for this player's stand sprite from P1 or P2 with DIRECTION_NONE and
   * STATUS_STAND; the stored fighterId plays no part.
   */
  public String getStandFighterId() {
    return Utils.generateKey(player1 ? "P1" : "P2", Controls.DIRECTION_NONE, Controls.STATUS_STAND);
  }

  /**
   * With speeds {3.0, 5.0}, index 1 gives 5.0 when facing right and -5.0 otherwise, so callers can
   * add the result to X without checking facing.
   */
  public double getHorizontalSpeed(int index) {
    if (getHorizontalSpeeds() != null) {
      if (isFacingRight()) {
        return getHorizontalSpeeds()[index];
      } else {
        return getHorizontalSpeeds()[index] * -1;
      }
    }

    return 0;
  }

  /**
   * Returns the stored offset whatever the facing, or 0 while no array is set.
   */
  public double getVerticalCoordinate(int index) {
    if (getVerticalCoordinates() != null) {
      return getVerticalCoordinates()[index];
    }

    return 0;
  }

  /**
   * Facing right returns the frame unchanged; otherwise it subtracts border, which the constructor
   * sets to frame.length, so with a four-entry frame array frame 5 yields 1.
   */
  public int getBorderFrame() {
    if (isFacingRight()) {
      return getFrame();
    } else {
      return getFrame() - getBorder();
    }
  }

  /**
   * Input is ignored for player 2 when the engine reports a computer opponent, and for both
   * players while the engine is not fighting. Otherwise key1 is polled for player 1 and key2 for
   * player 2, so keyDown(a, b) on player 2 asks the engine about b.
   */
  public boolean keyDown(int key1, int key2) {
    if (getBattleEngine().isComputer() && !isPlayer1()) {
      return false;
    }

    if (!getBattleEngine().isFighting()) {
      return false;
    }

    if (getBattleEngine().keyDown(isPlayer1() ? key1 : key2)) {
      return true;
    }

    return false;
  }

  /**
   * Uses the same gating and key choice as keyDown but asks the engine's keyPressed.
   */
  public boolean keyPressed(int key1, int key2) {
    if (getBattleEngine().isComputer() && !isPlayer1()) {
      return false;
    }

    if (!getBattleEngine().isFighting()) {
      return false;
    }

    if (getBattleEngine().keyPressed(isPlayer1() ? key1 : key2)) {
      return true;
    }

    return false;
  }

  /**
   * Resets the superclass state first, rewinds to the start animation frame only when asked, and
   * always clears the score engine's hit flag, so it needs the battle engine even when
   * isResetFrame is false.
   */
  public void resetState(boolean isResetFrame) {
    super.resetState();

    if (isResetFrame) {
      setFrame(getStartAnimationFrame());
    }

    getScoreEngine().resetHitFlag();
  }
}
