/*
 * Abstract match setup that supplies two Fighters, a KeyBean per player, big and small font
 * sprites and a FighterAI.
 */
package com.midalix;

import com.midalix.bean.KeyBean;
import com.midalix.bean.SpriteBean;

public abstract class Duel {

	public abstract Fighter initFighter1();

	public abstract Fighter initFighter2();

	public abstract KeyBean initKeyPlayer1();

	public abstract KeyBean initKeyPlayer2();

	public abstract SpriteBean initBigFont();

	public abstract SpriteBean initSmallFont();

	public abstract FighterAI initPlayerAI();
  
}
