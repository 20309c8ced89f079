/*
 * Holds ten key codes for one player, set in three groups by setDirection, setActionPunch and
 * setActionKick and read back one at a time through the getters. The test duel fills it with
 * KeyEvent codes and reads back its down, right and weak punch keys to build a capture sequence.
 */
package com.midalix.bean;

/**
 * One player's key bindings: four directions, three punches and three kicks.
 */
public class KeyBean {
  /**
   * Every field stays 0 until its group's setter runs. No setter changes a single key, so each
   * call replaces its whole group.
   */
  private int up;
  private int down;
  private int left;
  private int right;
  private int weakPunch;
  private int mediumPunch;
  private int strongPunch;
  private int weakKick;
  private int mediumKick;
  private int strongKick;

  public void setDirection(int up, int down, int left, int right) {
    this.up = up;
    this.down = down;
    this.left = left;
    this.right = right;
  }

  public void setActionPunch(int weakPunch, int mediumPunch, int strongPunch) {
    this.weakPunch = weakPunch;
    this.mediumPunch = mediumPunch;
    this.strongPunch = strongPunch;
  }

  public void setActionKick(int weakKick, int mediumKick, int strongKick) {
    this.weakKick = weakKick;
    this.mediumKick = mediumKick;
    this.strongKick = strongKick;
  }

  public int getUp() {
    return up;
  }

  public int getDown() {
    return down;
  }

  public int getLeft() {
    return left;
  }

  public int getRight() {
    return right;
  }

  public int getWeakPunch() {
    return weakPunch;
  }

  public int getMediumPunch() {
    return mediumPunch;
  }

  public int getStrongPunch() {
    return strongPunch;
  }

  public int getWeakKick() {
    return weakKick;
  }

  public int getMediumKick() {
    return mediumKick;
  }

  public int getStrongKick() {
    return strongKick;
  }

}
