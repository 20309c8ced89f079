/*
 * Holds the on-screen texts and sound paths for the pause, round, fight, result and draw
 * announcements. The round, fight, result and draw sound getters are one-shot: the first call
 * returns the path and clears its flag, and later calls return null, so a caller can poll every
 * frame and still play each sound once. reset re-arms round, fight and result; nothing re-arms the
 * draw flag, so the draw sound is returned once per instance.
 */
package com.midalix.bean;

public class MessageBean {
  private String pauseMsg = "";
  private String roundMsg = "";
  private String fightMsg = "";
  private String resultMsg = "";
  private String drawMsg = "";

  /**
   * Every sound starts at the same none.wav resource, so a bean that was never set up still
   * returns a non-null path on the first request.
   */
  private String pauseSound = "com/midalix/init/none.wav";
  private boolean isRoundPlayed = true;
  private String roundSound = "com/midalix/init/none.wav";
  private boolean isFightPlayed = true;
  private String fightSound = "com/midalix/init/none.wav";
  private boolean isResultPlayed = true;
  private String resultSound = "com/midalix/init/none.wav";
  private boolean isDrawPlayed = true;
  private String drawSound = "com/midalix/init/none.wav";

  public String getDrawMsg() {
    return drawMsg;
  }

  public String getDrawSound() {
    if (isDrawPlayed == true) {
      isDrawPlayed = false;

      return drawSound;
    } else {
      return null;
    }
  }

  /**
   * Setters replace the text and path but leave the played flag alone, so a sound that was already
   * taken stays null until reset.
   */
  public void setDrawMsg(String drawMsg, String drawSound) {
    this.drawMsg = drawMsg;
    this.drawSound = drawSound;
  }

  public String getFightMsg() {
    return fightMsg;
  }

  public String getFightSound() {
    if (isFightPlayed == true) {
      isFightPlayed = false;

      return fightSound;
    } else {
      return null;
    }
  }

  public void setFightMsg(String fightMsg, String fightSound) {
    this.fightMsg = fightMsg;
    this.fightSound = fightSound;
  }

  public String getPauseMsg() {
    return pauseMsg;
  }

  /**
   * Unlike the others, the pause sound has no flag and is returned on every call.
   */
  public String getPauseSound() {
    return pauseSound;
  }

  public void setPauseMsg(String pauseMsg, String pauseSound) {
    this.pauseMsg = pauseMsg;
    this.pauseSound = pauseSound;
  }

  public String getRoundMsg() {
    return roundMsg;
  }

  public String getRoundSound() {
    if (isRoundPlayed == true) {
      isRoundPlayed = false;

      return roundSound;
    } else {
      return null;
    }
  }

  public void setRoundMsg(String roundMsg, String roundSound) {
    this.roundMsg = roundMsg;
    this.roundSound = roundSound;
  }

  public String getResultMsg() {
    return resultMsg;
  }

  public String getResultSound() {
    if (isResultPlayed == true) {
      isResultPlayed = false;

      return resultSound;
    } else {
      return null;
    }
  }

  /**
   * Sets the text and sound that getResultMsg and getResultSound return.
   */
  public void setWinMsg(String resultMsg, String resultSound) {
    this.resultMsg = resultMsg;
    this.resultSound = resultSound;
  }

  public void reset() {
    isRoundPlayed = true;
    isFightPlayed = true;
    isResultPlayed = true;
  }
}
