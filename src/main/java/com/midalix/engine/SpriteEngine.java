/*
 * Places both fighters for a new round: restart, which the constructor also runs, fetches each
 * side's intro sprite from the inherited storage and returns the play field background to the
 * origin. It then shifts the background by the x offset from Utils, places each sprite found and
 * adds it to its PLAYER group.
 */
package com.midalix.engine;

import com.midalix.constant.Controls;
import com.midalix.sprite.FighterSprite;
import com.midalix.utils.Utils;

public class SpriteEngine extends SpriteStorage {

	private BattleEngine battleEngine;

	public SpriteEngine(BattleEngine battleEngine) {
		super(battleEngine);
		this.battleEngine = battleEngine;
		restart();
	}

	public void restart() {
		FighterSprite fighter1Sprite = getSprite(true, Controls.DIRECTION_NONE, Controls.STATUS_INTRO);
		FighterSprite fighter2Sprite = getSprite(false, Controls.DIRECTION_NONE, Controls.STATUS_INTRO);
		battleEngine.getPlayField().getBackground().setLocation(0, 0);
		double x = Utils.getXCoordinate(battleEngine, true);
		battleEngine.getPlayField().getBackground().move(x, 0);
		if (fighter1Sprite != null) {
			fighter1Sprite.setLocation(null);
			fighter1Sprite.getPlayerGroup("PLAYER").add(fighter1Sprite);
		}
		if (fighter2Sprite != null) {
			fighter2Sprite.setLocation(null);
			fighter2Sprite.getPlayerGroup("PLAYER").add(fighter2Sprite);
		}
	}
}
