/*
 * Plays a pose animation. When it ends, it tells the score engine the pose phase is over, but only
 * once both players' active sprites report isFinish.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class PoseSprite extends FighterSprite {

	private static final long serialVersionUID = -6617044499947217050L;

	private int[][] allow = new int[][] {
		{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT}
	};
	
	public PoseSprite(BufferedImage[] images, Timer timer, int[] frames, double[] horizontalSpeeds, String fileSoundPath) {
		super(images, timer, frames);
		super.setHorizontalSpeeds(horizontalSpeeds);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	public void update(long time) {
		super.update(time);
	}
	
	public void doFinih() {
		// Each player's active sprite is read from PLAYER_P1 and PLAYER_P2 and cast to
		// FighterSprite. setPoseFinish therefore fires on an update where both are done.
		FighterSprite fighterp1 = (FighterSprite) getBattleEngine().getGroup("PLAYER_P1").getActiveSprite();
		FighterSprite fighterp2 = (FighterSprite) getBattleEngine().getGroup("PLAYER_P2").getActiveSprite();
		if (fighterp1.isFinish() && fighterp2.isFinish()) {
			getScoreEngine().setPoseFinish(true);
		}
	}
}
