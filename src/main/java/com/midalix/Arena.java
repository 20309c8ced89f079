/*
 * Abstract source of an arena's ConfigBean, Duel, background SpriteBean and music SoundBean, each
 * supplied by a subclass.
 */
package com.midalix;

import com.midalix.bean.ConfigBean;
import com.midalix.bean.SoundBean;
import com.midalix.bean.SpriteBean;

public abstract class Arena {
  
  public abstract ConfigBean initConfig();
  
  public abstract Duel initDuel();

  public abstract SpriteBean initBackground();

  public abstract SoundBean initMusic();
  
}
