/*
 * Plain value holder for scoreboard appearance: a bar length, a counter, a height, the border, bar
 * and bar-background colors, and a picture index for each player. The constructor takes all eight
 * values and none are validated, so zero or negative sizes and null colors pass through unchanged.
 */
package com.midalix.bean;

import java.awt.Color;

public class ScoreBean {
  private int barLength;
  private int counter;
  private int scoreHight;
  /**
   * java.awt.Color objects are immutable, so sharing one between beans cannot let a change made
   * through one bean alter another's color.
   */
  private Color borderColor;
  private Color barColor;
  private Color barBgColor;
  private int P1PictureIndex;
  private int p2PictureIndex;

  /**
   * Each argument maps one-to-one onto its field, and the two picture indices come last, player 1
   * before player 2.
   */
  public ScoreBean(int barLength, int counter, int scoreHight, Color borderColor,
      Color barColor, Color barBgColor, int P1PictureIndex, int p2PictureIndex) {
    this.barLength = barLength;
    this.counter = counter;
    this.scoreHight = scoreHight;
    this.borderColor = borderColor;
    this.barColor = barColor;
    this.barBgColor = barBgColor;
    this.P1PictureIndex = P1PictureIndex;
    this.p2PictureIndex = p2PictureIndex;
  }

  public Color getBorderColor() {
    return borderColor;
  }

  public void setBorderColor(Color borderColor) {
    this.borderColor = borderColor;
  }

  public int getBarLength() {
    return barLength;
  }

  public void setBarLength(int length) {
    this.barLength = length;
  }

  public Color getBarColor() {
    return barColor;
  }

  public void setBarColor(Color liveColor) {
    this.barColor = liveColor;
  }

  public int getCounter() {
    return counter;
  }

  public void setCounter(int counter) {
    this.counter = counter;
  }

  public int getScoreHight() {
    return scoreHight;
  }

  public void setScoreHight(int scoreHight) {
    this.scoreHight = scoreHight;
  }

  public int getP1PictureIndex() {
    return P1PictureIndex;
  }

  public void setP1PictureIndex(int pictureIndex) {
    P1PictureIndex = pictureIndex;
  }

  public int getP2PictureIndex() {
    return p2PictureIndex;
  }

  public void setP2PictureIndex(int pictureIndex) {
    p2PictureIndex = pictureIndex;
  }

  public Color getBarBgColor() {
    return barBgColor;
  }

  public void setBarBgColor(Color barBgColor) {
    this.barBgColor = barBgColor;
  }

}
