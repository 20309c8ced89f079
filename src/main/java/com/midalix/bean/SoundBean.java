package com.midalix.bean;

/**
 * A sound file, given as a class path or file system path.
 */
public class SoundBean {
  private String file;

  public SoundBean(String file) {
    this.file = file;
  }

  public String getFile() {
    return file;
  }

}
