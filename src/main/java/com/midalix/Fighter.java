/*
 * Declares what a concrete fighter must supply: a name, an array of SpriteBean resources, an int Y
 * coordinate and one factory method per animation state. Each factory takes a BufferedImage array
 * and returns a typed sprite. The states cover intro, stand, style, cronch, jump, walking and
 * jumping in two directions, attacks, hits, blocks, specials and win and lose poses.
 * initCaptureKeys builds AdvanceKeyCapture entries from a BaseInput and a KeyBean. All members are
 * abstract, so this class holds no state and sets no call order of its own.
 */
package com.midalix;

import com.midalix.bean.KeyBean;
import com.midalix.bean.SpriteBean;
import com.midalix.sprite.AdvanceKeyCapture;
import com.midalix.sprite.AttackSprite;
import com.midalix.sprite.BlockSprite;
import com.midalix.sprite.CronchSprite;
import com.midalix.sprite.HitSprite;
import com.midalix.sprite.IntroSprite;
import com.midalix.sprite.JumpDirectionSprite;
import com.midalix.sprite.JumpSprite;
import com.midalix.sprite.PoseSprite;
import com.midalix.sprite.SpecialAttackSprite;
import com.midalix.sprite.StandSprite;
import com.midalix.sprite.StyleSprite;
import com.midalix.sprite.WalkSprite;
import com.golden.gamedev.engine.BaseInput;

import java.awt.image.BufferedImage;

public abstract class Fighter {

  public abstract String getName();

  public abstract SpriteBean[] initResource();

  /**
   * Returns an int, while FighterBean's own getYCoordinate yields a double taken from Config.
   */
  public abstract int getYCoordinate();

  public abstract IntroSprite doIntro(BufferedImage[] res);

  public abstract StandSprite doStand(BufferedImage[] res);

  public abstract StyleSprite doStyle(BufferedImage[] res);

  public abstract CronchSprite doCronch(BufferedImage[] res);

  public abstract JumpSprite doJump(BufferedImage[] res);

  /**
   * Walking and directional jumping each have a forward and a backward variant, and the two
   * variants share one return type.
   */
  public abstract WalkSprite doWalkForward(BufferedImage[] res);

  public abstract WalkSprite doWalkBackWard(BufferedImage[] res);

  public abstract JumpDirectionSprite doJumpForward(BufferedImage[] res);

  public abstract JumpDirectionSprite doJumpBackWard(BufferedImage[] res);

  /**
   * Normal attacks are weak, medium and strong punches and kicks for each of stand, cronch and
   * jump, eighteen methods that all return AttackSprite.
   */
  public abstract AttackSprite doStandWeakPunch(BufferedImage[] res);

  public abstract AttackSprite doStandMediumPunch(BufferedImage[] res);

  public abstract AttackSprite doStandStrongPunch(BufferedImage[] res);

  public abstract AttackSprite doStandWeakKick(BufferedImage[] res);

  public abstract AttackSprite doStandMediumKick(BufferedImage[] res);

  public abstract AttackSprite doStandStrongKick(BufferedImage[] res);

  public abstract AttackSprite doCronchWeakPunch(BufferedImage[] res);

  public abstract AttackSprite doCronchMediumPunch(BufferedImage[] res);

  public abstract AttackSprite doCronchStrongPunch(BufferedImage[] res);

  public abstract AttackSprite doCronchWeakKick(BufferedImage[] res);

  public abstract AttackSprite doCronchMediumKick(BufferedImage[] res);

  public abstract AttackSprite doCronchStrongKick(BufferedImage[] res);

  public abstract AttackSprite doJumpWeakPunch(BufferedImage[] res);

  public abstract AttackSprite doJumpMediumPunch(BufferedImage[] res);

  public abstract AttackSprite doJumpStrongPunch(BufferedImage[] res);

  public abstract AttackSprite doJumpWeakKick(BufferedImage[] res);

  public abstract AttackSprite doJumpMediumKick(BufferedImage[] res);

  public abstract AttackSprite doJumpStrongKick(BufferedImage[] res);

  /**
   * Hit reactions exist for stand, cronch and jump, but the blocks below exist only for stand and
   * cronch.
   */
  public abstract HitSprite doStandHit(BufferedImage[] res);

  public abstract HitSprite doCronchHit(BufferedImage[] res);

  public abstract HitSprite doJumpHit(BufferedImage[] res);

  public abstract BlockSprite doStandBlock(BufferedImage[] res);

  public abstract BlockSprite doCronchBlock(BufferedImage[] res);

  /**
   * Specials are numbered 1 to 5 for each of stand, cronch and jump, fifteen methods that all
   * return SpecialAttackSprite.
   */
  public abstract SpecialAttackSprite doStandSpecial1(BufferedImage[] res);

  public abstract SpecialAttackSprite doStandSpecial2(BufferedImage[] res);

  public abstract SpecialAttackSprite doStandSpecial3(BufferedImage[] res);

  public abstract SpecialAttackSprite doStandSpecial4(BufferedImage[] res);

  public abstract SpecialAttackSprite doStandSpecial5(BufferedImage[] res);

  public abstract SpecialAttackSprite doCronchSpecial1(BufferedImage[] res);

  public abstract SpecialAttackSprite doCronchSpecial2(BufferedImage[] res);

  public abstract SpecialAttackSprite doCronchSpecial3(BufferedImage[] res);

  public abstract SpecialAttackSprite doCronchSpecial4(BufferedImage[] res);

  public abstract SpecialAttackSprite doCronchSpecial5(BufferedImage[] res);

  public abstract SpecialAttackSprite doJumpSpecial1(BufferedImage[] res);

  public abstract SpecialAttackSprite doJumpSpecial2(BufferedImage[] res);

  public abstract SpecialAttackSprite doJumpSpecial3(BufferedImage[] res);

  public abstract SpecialAttackSprite doJumpSpecial4(BufferedImage[] res);

  public abstract SpecialAttackSprite doJumpSpecial5(BufferedImage[] res);

  /**
   * The win and lose poses share the PoseSprite type.
   */
  public abstract PoseSprite doWinPose(BufferedImage[] res);

  public abstract PoseSprite doLosePose(BufferedImage[] res);

  /**
   * Unlike the sprite factories, this takes the engine's BaseInput and a player's KeyBean and
   * returns an array of AdvanceKeyCapture instead of a sprite.
   */
  public abstract AdvanceKeyCapture[] initCaptureKeys(final BaseInput input, final KeyBean keyBean);

}
