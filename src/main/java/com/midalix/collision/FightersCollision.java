/*
 * Resolves two fighters touching. On a side-to-side contact it decides which fighter lands a hit
 * and passes attacker then target to the score engine. It then moves a fighter that is heading
 * right back to its previous X. A hit needs an attack sprite whose attack frame is not -1, and
 * every scoring call first checks that the target is not already in STATUS_HIT.
 */
package com.midalix.collision;

import com.midalix.constant.Controls;
import com.midalix.engine.BattleEngine;
import com.midalix.engine.ScoreEngine;
import com.midalix.sprite.FighterSprite;
import com.midalix.utils.Utils;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.collision.CollisionGroup;

public class FightersCollision extends CollisionGroup {
	private ScoreEngine scoreEngine;

	public FightersCollision(BattleEngine battleEngine) {
		pixelPerfectCollision = true;
		this.scoreEngine = battleEngine.getScoreEngine();
	}

	public void collided(Sprite player1, Sprite player2) {
		FighterSprite fighter1 = (FighterSprite) player1;
		FighterSprite fighter2 = (FighterSprite) player2;

		// Only sides 1 and 2 are scored; any other side skips scoring but still reaches the
		// position reset below.
		int side = getCollisionSide();

		// horizontal collisions only (left-right or right-left)
		if (side == 1 || side == 2) {
			if (fighter1.isAttackSprite() && fighter2.isAttackSprite()) {
				if (Utils.getAttackFrame(fighter1) != -1) {
					if (Utils.getAttackFrame(fighter2) == -1) {
						if (!fighter2.isStatus(Controls.STATUS_HIT)) {
							scoreEngine.populateScore(fighter1, fighter2);
						}
					} else {
						// When both fighters are on an attack frame, the lower frame index wins.
						// For example, fighter1 at frame 2 against fighter2 at frame 4 scores
						// fighter1 only, and equal frames score both ways.
						if (Utils.getAttackFrame(fighter1) == Utils
								.getAttackFrame(fighter2)) {
							if (!fighter2.isStatus(Controls.STATUS_HIT)) {
								scoreEngine.populateScore(fighter1, fighter2);
							}
							if (!fighter1.isStatus(Controls.STATUS_HIT)) {
								scoreEngine.populateScore(fighter2, fighter1);
							}
						} else if (Utils.getAttackFrame(fighter1) < Utils
								.getAttackFrame(fighter2)) {
							if (!fighter2.isStatus(Controls.STATUS_HIT)) {
								scoreEngine.populateScore(fighter1, fighter2);
							}
						} else {
							if (!fighter1.isStatus(Controls.STATUS_HIT)) {
								scoreEngine.populateScore(fighter2, fighter1);
							}
						}
					}
				} else if (Utils.getAttackFrame(fighter2) != -1) {
					if (!fighter1.isStatus(Controls.STATUS_HIT)) {
						scoreEngine.populateScore(fighter2, fighter1);
					}
				}
			} else {
				// This branch runs when at most one fighter is an attack sprite, so at most one of
				// these two checks can fire.
				if (fighter1.isAttackSprite()
						&& Utils.getAttackFrame(fighter1) != -1
						&& !fighter2.isStatus(Controls.STATUS_HIT)) {
					scoreEngine.populateScore(fighter1, fighter2);
				}
				if (fighter2.isAttackSprite()
						&& Utils.getAttackFrame(fighter2) != -1
						&& !fighter1.isStatus(Controls.STATUS_HIT)) {
					scoreEngine.populateScore(fighter2, fighter1);
				}
			}
		}

		// Only reset the move if none of the sprites are in JUMP mode.
		if (!fighter1.isStatus(Controls.STATUS_JUMP)
				&& !fighter2.isStatus(Controls.STATUS_JUMP)) {
			if (fighter1.isDirection(Controls.DIRECTION_RIGHT))
				// Go back to the last X position of the player.
				fighter1.setX(fighter1.getOldX());
		}
		// The check for fighter2 mirrors the one for fighter1. Only a fighter whose direction is
		// right is put back; a fighter moving left keeps its new X.
		if (!fighter2.isStatus(Controls.STATUS_JUMP)
				&& !fighter1.isStatus(Controls.STATUS_JUMP)) {
			if (fighter2.isDirection(Controls.DIRECTION_RIGHT))
				fighter2.setX(fighter2.getOldX());
		}
	}

}
