/*
 * Defines an attack animation for a fighter. The constructor stores hit points, harm frames and a
 * table of permitted follow-up moves. When the animation ends, doFinih puts the fighter back into
 * a resting pose. Crouched attacks return to the crouch and all other attacks return to standing.
 */
package com.midalix.sprite;

import com.midalix.constant.Controls;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class AttackSprite extends FighterSprite {

	private static final long serialVersionUID = -327989731498487785L;

	/**
	 * Rows are {direction, status, interrupt flag}, and every row here is NOT_FRAME_INTRUPT.
	 * FighterSprite.animationChanged checks the requested pair against this table through
	 * Utils.isAllow. When that returns null, no new sprite is added. Besides crouch, stand, jump
	 * and hit, the table admits the special moves with NONE, DOWN and UP, and the two end-of-round
	 * poses.
	 */
	private int[][] allow = new int[][] {
			{Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_STAND, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_JUMP, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_HIT, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_DOWN, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL1, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL2, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL3, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL4, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_UP, Controls.STATUS_SPECIAL5, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_WIN_POSE, Controls.NOT_FRAME_INTRUPT},
			{Controls.DIRECTION_NONE, Controls.STATUS_LOSE_POSE, Controls.NOT_FRAME_INTRUPT}
	};
	
	public AttackSprite(BufferedImage[] images, Timer timer, int[] frames, int hitPoint, int[] harmFrames, String fileSoundPath) {
		super(images, timer, frames);
		super.setHitPoint(hitPoint);
		super.setAttack(harmFrames);
		super.setAttackSprite(true);
		super.setMovement(allow);
		super.setSoundPath(fileSoundPath);
	}

	public void update(long time) {
		super.update(time);
	}

	@Override
	public void doFinih() {
		if (getDirection() == Controls.DIRECTION_NONE) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		} else if (getDirection() == Controls.DIRECTION_DOWN) {
			setAnimation(Controls.DIRECTION_DOWN, Controls.STATUS_CRONCH);
		} else if (getDirection() == Controls.DIRECTION_UP) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		} else if (getDirection() == Controls.DIRECTION_RIGHT) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		} else if (getDirection() == Controls.DIRECTION_LEFT) {
			setAnimation(Controls.DIRECTION_NONE, Controls.STATUS_STAND);
		}
	}
	
}
