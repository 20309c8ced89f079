/*
 * Places a fighter animation on the battle background and hands control to the next animation
 * sprite. A change of direction or status reaches animationChanged, which looks the pair up in the
 * movement table. On a match, setNextSprite builds the next sprite, positions it where this one
 * stands and adds it to the PLAYER group. On each update, the horizontal speed and vertical
 * coordinate are refreshed from the current frame, and doFinih runs once the animation ends.
 */
package com.midalix.sprite;

import com.midalix.bean.FighterBean;
import com.midalix.utils.Utils;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class FighterSprite extends FighterBean {
	
	private static final long serialVersionUID = -6951626495894256301L;

	public FighterSprite(BufferedImage[] images, Timer timer, int[] frames) {
		super(images, timer, frames);
	}

	/**
	 * fighterX is an offset from the background edge on the facing side. Facing right, x = xBg +
	 * fighterX. Facing left, x = xBg - fighterX - width, and the frame range moves up by
	 * getBorder(). For example, with xBg 400, fighterX 50 and width 80, facing left gives x 270.
	 */
	public void setLocation(FighterSprite fighter) {
		double fighterX = fighter == null ? getFighterX() : fighter.getFighterX();
		double fighterY = fighter == null ? getYCoordinate() : fighter.getFighterY();
		double xBg = Utils.getXCoordinate(getBattleEngine(), isFacingRight());
		if (isFacingRight()) {
			super.setLocation(xBg + fighterX, fighterY);
			super.setAnimationFrame(getOrgStart(), getOrgFinish());
		} else {
			super.setLocation(xBg - fighterX - getWidth(), fighterY);
			super.setAnimationFrame(getBorder() + getOrgStart(), getBorder() + getOrgFinish());
		}
	}
	
	public void setMagicLocation(FighterSprite fighter, MagicSprite magicSprite) {
		double fighterX = fighter == null ? getFighterX() : fighter.getFighterX();
		double fighterY = fighter == null ? getYCoordinate() : fighter.getFighterY();
		double offsetX = magicSprite.getOffsetX();
		double xBg = Utils.getXCoordinate(getBattleEngine(), isFacingRight());
		if (isFacingRight()) {
			super.setLocation(xBg + fighterX + (getWidth() / 2) + offsetX, fighterY);
			super.setAnimationFrame(getOrgStart(), getOrgFinish());
		} else {
			super.setLocation(xBg - fighterX - getWidth() - (getWidth() / 2) - offsetX, fighterY);
			super.setAnimationFrame(getBorder() + getOrgStart(), getBorder() + getOrgFinish());
		}
	}
	
	public void resetFacingFrame() {
		if (isFacingRight()) {
			super.setAnimationFrame(getOrgStart(), getOrgFinish());
		} else {
			super.setAnimationFrame(getBorder() + getOrgStart(), getBorder() + getOrgFinish());
		}
	}
	
	public void setNextSprite(int dir, int stat, int[] allow) {
		resetFighterX();
		if (Utils.isIntrupt(allow)) {
			// For an interruptible move, the switch happens only when the current frame is listed
			// in getIntrupts. Otherwise nothing is added.
			if (Utils.isInArray(getIntrupts(), getBorderFrame())) {
				FighterSprite sprite = duplicate();
				FighterSprite spriteNext = getSprite(dir, stat);
				sprite = Utils.makeIntruptSprite(sprite, spriteNext, getBorderFrame());
				getPlayerGroup("PLAYER").add(sprite);
				resetState(true);
			}
		} else {
			FighterSprite sprite = getSprite(dir, stat);
			sprite.setFacing(getFacing());
			sprite.setLocation(this);
			getPlayerGroup("PLAYER").add(sprite);
			resetState(true);
			// A stand sprite taking over also has its counter reset.
			if (sprite.getFighterId().equals(getStandFighterId())) {
				((StandSprite)sprite).resetCounter();
			}
		}
	}
	
	public FighterSprite duplicate() {
		try {
			return (FighterSprite) this.clone();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void update(long timeElapsed) {
		super.update(timeElapsed);
		setHorizontalSpeed(getHorizontalSpeed(getBorderFrame()));
		setVerticalCoordinate(getVerticalCoordinate(getBorderFrame()));
		if (isFinish()) {
			doFinih();
		}
	}
	
	public void animationChanged(int oldDir, int oldStat, int nextDir, int nextStat) {
		super.animationChanged(oldDir, oldStat, nextDir, nextStat);
		int[] allow = Utils.isAllow(getMovement(), nextDir, nextStat);
		if (allow != null) {
			setNextSprite(nextDir, nextStat, allow);
		}
	}
	
	public void doFinih() {
		
	}
	
	/**
	 * Inverse of setLocation. For example, facing left with xBg 400, x 270 and width 80 gives
	 * fighterX 50.
	 */
	public void resetFighterX() {
		if (isFacingRight()) {
			setFighterX(getX() - Utils.getXCoordinate(getBattleEngine(), isFacingRight()));
		} else {
			setFighterX(Utils.getXCoordinate(getBattleEngine(), isFacingRight()) - getX() - getWidth());
		}
	}
	
}
