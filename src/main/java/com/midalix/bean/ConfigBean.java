/*
 * Mutable holder for match settings: the round count, the background speed, the pause key code and
 * the MessageBean that carries the announcement texts and sounds.
 */
package com.midalix.bean;

import com.midalix.constant.Config;

public class ConfigBean {
  /**
   * The only constructor assigns every field, so these Config defaults never reach a caller and
   * each instance carries the values passed in.
   */
  private int rounds = Config.ROUNDS;
  private int bgSpeed = Config.BACKGROUND_SPEED;
  private int pause = Config.PAUSE_KEY;
  private MessageBean messageBean;

  public ConfigBean(int rounds, int bgSpeed, int pause, MessageBean messageBean) {
    this.rounds = rounds;
    this.bgSpeed = bgSpeed;
    this.pause = pause;
    this.messageBean = messageBean;
  }

  public int getRounds() {
    return rounds;
  }

  public void setRounds(int rounds) {
    this.rounds = rounds;
  }

  public int getBgSpeed() {
    return bgSpeed;
  }

  public void setBgSpeed(int bgSpeed) {
    this.bgSpeed = bgSpeed;
  }

  public int getPause() {
    return pause;
  }

  public void setPause(int pauseKey) {
    this.pause = pauseKey;
  }

  public MessageBean getMessageBean() {
    return messageBean;
  }

  public void setMessageBean(MessageBean messageBean) {
    this.messageBean = messageBean;
  }

}
