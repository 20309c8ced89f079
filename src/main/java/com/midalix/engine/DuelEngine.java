/*
 * Serves as the battle's parallax background and, on each update, keeps the two fighters in order.
 * It clamps them to the visible area and scrolls the background when exactly one fighter is pushed
 * past an edge. It turns both to face each other, then updates their key captures. The constructor
 * registers it as the play field's background, so BattleEngine's play field must exist first.
 * Turning swaps the global left and right control codes in Controls, and restart puts facing and
 * those codes back to their starting values for each new round.
 */
package com.midalix.engine;

import com.midalix.constant.Config;
import com.midalix.constant.Controls;
import com.midalix.sprite.AdvanceKeyCapture;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.background.ParallaxBackground;

import java.awt.Graphics2D;

public class DuelEngine extends ParallaxBackground {

	private static final long serialVersionUID = -7295205852019637280L;
	
	private BattleEngine battleEngine;

	public DuelEngine(BattleEngine battleEngine, Background[] backgrounds) {
		super(backgrounds);
		
		this.battleEngine = battleEngine;
		this.battleEngine.getPlayField().setBackground(this);
	}
	
	@Override
	public void update(long elapsedTime) {
		super.update(elapsedTime);
		
		// Clamping runs before facing, so the facing check compares positions already held inside
		// the arena.
		FighterSprite fighter1 = (FighterSprite) battleEngine.getGroup("PLAYER_P1").getActiveSprite();
		FighterSprite fighter2 = (FighterSprite) battleEngine.getGroup("PLAYER_P2").getActiveSprite();
		updateArena(fighter1, fighter2);
		updateFacing(fighter1, fighter2);
		initPlayerCaptureKeys(fighter1, fighter2, elapsedTime);
	}
	
	@Override
	public void render(Graphics2D graphics2D) {
		super.render(graphics2D);
	}
	
	/**
	 * Unlike update, this does not check for null and needs both active fighter sprites to exist.
	 */
	public void restart() {
		FighterSprite fighter1 = (FighterSprite) battleEngine.getGroup("PLAYER_P1").getActiveSprite();
		FighterSprite fighter2 = (FighterSprite) battleEngine.getGroup("PLAYER_P2").getActiveSprite();
		fighter1.setFacing(Config.RIGHT); // set facing right		
		fighter2.setFacing(Config.LEFT); // set facing left
		fighter1.resetFacingFrame();
		fighter2.resetFacingFrame();
		// Restores the original codes, undoing any swaps updateFacing made during the round.
		Controls.P1_RIGHT = Controls.P1_ORG_RIGHT;
		Controls.P1_LEFT = Controls.P1_ORG_LEFT;
		Controls.P2_RIGHT = Controls.P2_ORG_RIGHT;
		Controls.P2_LEFT = Controls.P2_ORG_LEFT;
	}
	
	private void updateFacing(FighterSprite fighter1, FighterSprite fighter2) {
		if (fighter1 != null && fighter2 != null) {
			// facing is kept while either fighter has direction 21 or status 36
			if (!fighter1.isDirection(Controls.DIRECTION_UP) && !fighter2.isDirection(Controls.DIRECTION_UP)) {
				if (!fighter1.isStatus(Controls.STATUS_JUMP)
						&& !fighter2.isStatus(Controls.STATUS_JUMP)) {
					// Example: fighter1 at x 100 and fighter2 at x 300 gives RIGHT for fighter1,
					// and fighter2 takes the negated value.
					int facing = (fighter1.getX() < fighter2.getX()) ? Config.RIGHT : Config.LEFT;
					if (facing != fighter1.getFacing()) {
						fighter1.setFacing(facing);
						fighter2.setFacing(facing * -1);
						fighter1.resetFacingFrame();
						fighter2.resetFacingFrame();
						// Each flip exchanges both players' left and right codes, so an even
						// number of flips returns them to the original mapping.
						int p1TempButton = Controls.P1_RIGHT;
						Controls.P1_RIGHT = Controls.P1_LEFT;
						Controls.P1_LEFT = p1TempButton;
						int p2TempButton = Controls.P2_RIGHT;
						Controls.P2_RIGHT = Controls.P2_LEFT;
						Controls.P2_LEFT = p2TempButton;
					}
				}
			}
		}
	}
	
	private void initPlayerCaptureKeys(FighterSprite fighter1, FighterSprite fighter2, long elapsedTime) {
		if (fighter1 != null && fighter2 != null) {
			// Captures are chosen by facing and player side, so they must be fetched after
			// updateFacing has run this frame.
			AdvanceKeyCapture[] keyFighter1 = battleEngine.getSpriteEngine()
					.getKeyCaptures(fighter1.isFacingRight(), fighter1.isPlayer1());
			AdvanceKeyCapture[] keyFighter2 = battleEngine.getSpriteEngine()
					.getKeyCaptures(fighter2.isFacingRight(), fighter2.isPlayer1());
			
			for (int i = 0; i < keyFighter1.length; i++)
				keyFighter1[i].update(elapsedTime);
			for (int i = 0; i < keyFighter2.length; i++)
				keyFighter2[i].update(elapsedTime);
		}
	}
	
	private void updateArena(FighterSprite fighter1, FighterSprite fighter2) {
		// The visible window runs from the background position across the engine's width and
		// height. Each fighter may overhang an edge by a quarter of its width: with width 80 and
		// x1 at 0, any x below -20 is snapped to -20 and marks a left scroll.
		int devider = 4;
		double x1 = battleEngine.getPlayField().getBackground().getX();
		double x2 = x1 + battleEngine.getWidth();
		double y1 = battleEngine.getPlayField().getBackground().getY();
		double y2 = y1 + battleEngine.getHeight();
		
		boolean moveRight = false;
		boolean moveLeft = false;
		boolean move = true;
		
		if (fighter1 != null) {
			int figher1Quater = fighter1.getWidth() / devider;
			
			if (fighter1.getX() < x1 - figher1Quater) {
				moveLeft = true;
				fighter1.setX(x1 - figher1Quater);
			}
			if (fighter1.getX() + fighter1.getWidth() > x2 + figher1Quater) {
				moveRight = true;
				fighter1.setX(x2 + figher1Quater - fighter1.getWidth());
			}
		}

		if (fighter2 != null) {
			int figher2Quater = fighter2.getWidth() / devider;
			
			if (fighter2.getX() < x1 - figher2Quater) {
				// Toggling means that if both fighters pass the same edge, the flag cancels back
				// to false and that edge does not scroll.
				moveLeft = !moveLeft;
				fighter2.setX(x1 - figher2Quater);
			}
			if (fighter2.getX() + fighter2.getWidth() > x2 + figher2Quater) {
				moveRight = !moveRight;
				fighter2.setX(x2 + figher2Quater - fighter2.getWidth());
			}
		}
		
		if (fighter1 != null && fighter2 != null) {
			int figher1Quater = fighter1.getWidth() / devider;
			int figher2Quater = fighter2.getWidth() / devider;
			
			// When the fighters stand at opposite edges, within 2 pixels, scrolling is blocked
			// either way because it would push one of them out.
			if (fighter1.getX() < (x1 - figher1Quater) + 2
					&& fighter2.getX() + fighter2.getWidth() > (x2 + figher2Quater) - 2)
				move = false;
		}
		
		if (fighter1 != null && fighter2 != null && move) {
			int figher1Quater = fighter1.getWidth() / devider;
			int figher2Quater = fighter2.getWidth() / devider;
			
			if (fighter2.getX() < (x1 - figher2Quater) + 2
					&& fighter1.getX() + fighter1.getWidth() > (x2 + figher1Quater) - 2)
				move = false;
		}
		
		// Scrolls by BACKGROUND_SPEED per update, only when exactly one direction is flagged and
		// movement is not blocked.
		if (move && (moveLeft || moveRight)
				&& !(moveLeft && moveRight)) {
			double xMove = (moveLeft) ? -Config.BACKGROUND_SPEED : Config.BACKGROUND_SPEED;
			battleEngine.getPlayField().getBackground().move(xMove, 0);
		}
		if (fighter1 != null) {
			// A fighter outside the window vertically is returned to its previous y instead of
			// being clamped.
			if (fighter1.getY() < y1 || fighter1.getY() > y2)
				fighter1.setY(fighter1.getOldY());
		}
		if (fighter2 != null) {
			if (fighter2.getY() < y1 || fighter2.getY() > y2)
				fighter2.setY(fighter2.getOldY());
		}
	}

}
