package com.midalix.bean;

/**
 * An image file and the columns and rows it is cut into.
 */
public class SpriteBean {
  private String file;
  private int colums;
  private int rows;

  public SpriteBean(String file, int colums, int rows) {
    this.file = file;
    this.colums = colums;
    this.rows = rows;
  }

  public String getFile() {
    return file;
  }

  public int getColums() {
    return colums;
  }

  public int getRows() {
    return rows;
  }

}
