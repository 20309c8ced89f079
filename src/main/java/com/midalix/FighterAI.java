/*
 * Abstract computer opponent: initAI receives the BattleEngine, and updatePlayer takes both
 * FighterSprites with the elapsed time.
 */
package com.midalix;

import com.midalix.engine.BattleEngine;
import com.midalix.sprite.FighterSprite;

public abstract class FighterAI {

  public abstract void initAI(BattleEngine engine);

  public abstract void updatePlayer(FighterSprite p1, FighterSprite p2, long elapsedTime);

}
