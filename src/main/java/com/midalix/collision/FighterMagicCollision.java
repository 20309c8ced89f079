/*
 * Handles a magic sprite overlapping a fighter: a destroy animation is placed where the magic was,
 * its sound is played, the score engine is told of the hit, and the magic is deactivated. The
 * collision group calls collided with the magic first and the fighter second, so the groups must
 * be set up in that order or the casts fail.
 */
package com.midalix.collision;

import com.midalix.bean.FighterBean;
import com.midalix.constant.Config;
import com.midalix.constant.Groups;
import com.midalix.engine.BattleEngine;
import com.midalix.sprite.FighterSprite;
import com.midalix.sprite.MagicSprite;
import com.midalix.utils.Utils;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.collision.CollisionGroup;
import com.golden.gamedev.object.sprite.VolatileSprite;

import java.awt.image.BufferedImage;

public class FighterMagicCollision extends CollisionGroup {
	private BattleEngine battleEngine;

	public FighterMagicCollision(BattleEngine battleEngine) {
		pixelPerfectCollision = true;
		this.battleEngine = battleEngine;
	}

	public void collided(Sprite magic_, Sprite fighter_) {
		MagicSprite magic = (MagicSprite) magic_;
		FighterSprite fighter = (FighterSprite) fighter_;

		FighterBean magicDestroy = magic.getMagicDestroy();
		// The destroy frames are mirrored when the fighter does not face RIGHT, and the same
		// facing test below picks the P1 or P2 destroy group.
		BufferedImage[] imageDestroy = Utils.splitMirror(magicDestroy
				.getImages(), fighter.getFacing() != Config.RIGHT);

		if (fighter.getFacing() == Config.RIGHT) {
			VolatileSprite vol = new VolatileSprite(imageDestroy, magic.getX(),
					magic.getY());

			battleEngine.getPlayField()
					.getGroup(Groups.MAGIC_DESTROY_P1).add(vol);
			battleEngine.playSound(magicDestroy.getSoundPath());
		} else {
			VolatileSprite vol = new VolatileSprite(imageDestroy, magic.getX(),
					magic.getY());

			battleEngine.getPlayField()
					.getGroup(Groups.MAGIC_DESTROY_P2).add(vol);
			battleEngine.playSound(magicDestroy.getSoundPath());
		}

		battleEngine.getScoreEngine().populateScore(magic, fighter);

		// Deactivating the magic stops it from colliding again on later frames and scoring the
		// same hit twice.
		magic.setActive(false);
	}

}
