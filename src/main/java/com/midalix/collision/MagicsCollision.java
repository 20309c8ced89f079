/*
 * Handles two magic sprites meeting. Each gets a destroy animation at its own position and plays
 * its own sound. Both are then deactivated so they stop colliding, and no score is recorded.
 */
package com.midalix.collision;

import com.midalix.bean.FighterBean;
import com.midalix.constant.Config;
import com.midalix.constant.Groups;
import com.midalix.engine.BattleEngine;
import com.midalix.sprite.MagicSprite;
import com.midalix.utils.Utils;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.collision.CollisionGroup;
import com.golden.gamedev.object.sprite.VolatileSprite;

import java.awt.image.BufferedImage;

public class MagicsCollision extends CollisionGroup {
	private BattleEngine battleEngine;

	public MagicsCollision(BattleEngine battleEngine) {
		pixelPerfectCollision = true;
		this.battleEngine = battleEngine;
	}

	public void collided(Sprite magic1_, Sprite magic2_) {
		MagicSprite magic1 = (MagicSprite) magic1_;
		MagicSprite magic2 = (MagicSprite) magic2_;

		FighterBean magicDestroy1 = magic1.getMagicDestroy();
		FighterBean magicDestroy2 = magic2.getMagicDestroy();

		// Here the frames are mirrored when the magic itself faces RIGHT, whereas the
		// fighter-magic collision tests the fighter's facing.
		BufferedImage[] imageDestroy1 = Utils.splitMirror(magicDestroy1
				.getImages(), magic1.getFacing() == Config.RIGHT);
		BufferedImage[] imageDestroy2 = Utils.splitMirror(magicDestroy2
				.getImages(), magic2.getFacing() == Config.RIGHT);

		VolatileSprite vol1 = new VolatileSprite(imageDestroy1, magic1.getX(),
				magic1.getY());

		// The group follows argument order: magic1 always goes to MAGIC_DESTROY_P1 and magic2 to
		// MAGIC_DESTROY_P2.
		battleEngine.getPlayField().getGroup(
				Groups.MAGIC_DESTROY_P1).add(vol1);
		battleEngine.playSound(magicDestroy1.getSoundPath());

		VolatileSprite vol2 = new VolatileSprite(imageDestroy2, magic2.getX(),
				magic2.getY());

		battleEngine.getPlayField().getGroup(
				Groups.MAGIC_DESTROY_P2).add(vol2);
		battleEngine.playSound(magicDestroy2.getSoundPath());

		magic1.setActive(false);
		magic2.setActive(false);
	}

}
