/*
 * Supplies a placeholder fighter named DUMMY. Each do-method wraps the image array it is handed in
 * a new sprite of the matching type. It passes the one Timer and the one sound path held by the
 * instance, plus freshly built arrays that each hold a single zero. initResource offers one
 * DefaultSpriteBean and getYCoordinate reports 0. initCaptureKeys returns a single
 * AdvanceKeyCapture linked to Controls.STATUS_SPECIAL1.
 */
package com.midalix.init;

import com.midalix.Fighter;
import com.midalix.bean.KeyBean;
import com.midalix.bean.SpriteBean;
import com.midalix.constant.Controls;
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
import com.golden.gamedev.object.Timer;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

public class DefaultFighter extends Fighter {

    /**
     * Created once per fighter with 0 and handed to every sprite this class builds. All its
     * sprites therefore hold the same Timer object rather than one each, so any change one sprite
     * makes to it is seen by the rest.
     */
    private Timer timer = new Timer(0);
    /**
     * Read once when the fighter is constructed, by creating a throwaway DefaultSoundBean and
     * taking its file path. Every sprite built here receives this same string.
     */
    private String soundPath = new DefaultSoundBean().getFile();

    /**
     * Constant name, returned unchanged for every instance.
     */
    public String getName() {
        return "DUMMY";
    }

    /**
     * Returns a new one-element array holding a fresh DefaultSpriteBean on each call. A caller
     * that changes the array does not affect later calls.
     */
    public SpriteBean[] initResource() {
        return new SpriteBean[]{ new DefaultSpriteBean() };
    }

    /**
     * Always returns 0, whatever state the fighter is in.
     */
    public int getYCoordinate() {
        return 0;
    }

    /**
     * Passes one zero in an int array and one in a double array. New arrays are made on each call,
     * so two sprites never hold the same array objects.
     */
    public IntroSprite doIntro(BufferedImage[] resource) {
        return new IntroSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    /**
     * Needs only an int array besides the images, timer and sound path; here that array holds a
     * single 0.
     */
    public StandSprite doStand(BufferedImage[] resource) {
        return new StandSprite(resource, timer, new int[]{ 0 }, soundPath);
    }

    /**
     * Same argument shape as the intro sprite: single-zero int and double arrays.
     */
    public StyleSprite doStyle(BufferedImage[] resource) {
        return new StyleSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    /**
     * Built like the stand sprite, with only a single-zero int array besides the shared timer and
     * sound path.
     */
    public CronchSprite doCronch(BufferedImage[] resource) {
        return new CronchSprite(resource, timer, new int[]{ 0 }, soundPath);
    }

    /**
     * Takes three arrays in the order int, double, int, each holding a single 0.
     */
    public JumpSprite doJump(BufferedImage[] resource) {
        return new JumpSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, new int[]{ 0 }, soundPath);
    }

    /**
     * Forward and backward walks are built with identical arguments, so they differ only in the
     * images passed in.
     */
    public WalkSprite doWalkForward(BufferedImage[] resource) {
        return new WalkSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    public WalkSprite doWalkBackWard(BufferedImage[] resource) {
        return new WalkSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    /**
     * JumpDirectionSprite adds a second double array to the plain jump's arguments. Forward and
     * backward jumps are built identically here.
     */
    public JumpDirectionSprite doJumpForward(BufferedImage[] resource) {
        return new JumpDirectionSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, new int[]{ 0 }, soundPath);
    }

    public JumpDirectionSprite doJumpBackWard(BufferedImage[] resource) {
        return new JumpDirectionSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, new int[]{ 0 }, soundPath);
    }

    /**
     * All eighteen normal attacks (standing, crouching and jumping) pass the same arguments: a
     * single-zero int array, the plain int 0, and another single-zero int array.
     */
    public AttackSprite doStandWeakPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doStandMediumPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doStandStrongPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doStandWeakKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doStandMediumKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doStandStrongKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    /**
     * Crouching attacks mirror the standing ones argument for argument. Which state the result
     * serves depends only on the method called, not on its arguments.
     */
    public AttackSprite doCronchWeakPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doCronchMediumPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doCronchStrongPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doCronchWeakKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doCronchMediumKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doCronchStrongKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    /**
     * Jumping attacks likewise create a new sprite on each call. That sprite still receives the
     * shared timer and sound path.
     */
    public AttackSprite doJumpWeakPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doJumpMediumPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doJumpStrongPunch(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doJumpWeakKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doJumpMediumKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    public AttackSprite doJumpStrongKick(BufferedImage[] resource) {
        return new AttackSprite(resource, timer, new int[]{ 0 }, 0, new int[]{ 0 }, soundPath);
    }

    /**
     * The three hit reactions (stand, crouch and jump) each take an int array and a double array,
     * each holding a single 0.
     */
    public HitSprite doStandHit(BufferedImage[] resource) {
        return new HitSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 },soundPath);
    }

    public HitSprite doCronchHit(BufferedImage[] resource) {
        return new HitSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    public HitSprite doJumpHit(BufferedImage[] resource) {
        return new HitSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    /**
     * Both blocks need only a single-zero int array besides the images, timer and sound path.
     */
    public BlockSprite doStandBlock(BufferedImage[] resource) {
        return new BlockSprite(resource, timer, new int[]{ 0 }, soundPath);
    }

    public BlockSprite doCronchBlock(BufferedImage[] resource) {
        return new BlockSprite(resource, timer, new int[]{ 0 }, soundPath);
    }

    /**
     * All fifteen specials take the same arguments: a single-zero int array, the int 20, another
     * single-zero int array, two single-zero double arrays, true and null. A normal attack has
     * only the int 0 in place of the 20.
     */
    public SpecialAttackSprite doStandSpecial1(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doStandSpecial2(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doStandSpecial3(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doStandSpecial4(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doStandSpecial5(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    /**
     * Crouching specials repeat the standing specials' arguments exactly.
     */
    public SpecialAttackSprite doCronchSpecial1(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doCronchSpecial2(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doCronchSpecial3(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doCronchSpecial4(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doCronchSpecial5(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    /**
     * Jumping specials are identical as well, including the 20, the true and the null.
     */
    public SpecialAttackSprite doJumpSpecial1(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doJumpSpecial2(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doJumpSpecial3(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doJumpSpecial4(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    public SpecialAttackSprite doJumpSpecial5(BufferedImage[] resource) {
        return new SpecialAttackSprite(resource, timer, new int[]{ 0 }, 20, new int[]{ 0 }, new double[]{ 0 }, new double[]{ 0 }, true, null, soundPath);
    }

    /**
     * Win and lose poses share one argument shape, a single-zero int array and a single-zero
     * double array. They differ only in the images passed in.
     */
    public PoseSprite doWinPose(BufferedImage[] resource) {
        return new PoseSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    public PoseSprite doLosePose(BufferedImage[] resource) {
        return new PoseSprite(resource, timer, new int[]{ 0 }, new double[]{ 0 }, soundPath);
    }

    /**
     * Returns exactly one AdvanceKeyCapture, built from the BaseInput passed in. A new array and a
     * new capture are made on each call.
     */
    public AdvanceKeyCapture[] initCaptureKeys(BaseInput baseInput, KeyBean keyBean) {
        // The key array lists VK_1 twice, and 1000, VK_A and Controls.DIRECTION_NONE are passed
        // alongside it. The capture is tied to Controls.STATUS_SPECIAL1.
        return new AdvanceKeyCapture[] { new AdvanceKeyCapture(baseInput, new int[]{ KeyEvent.VK_1, KeyEvent.VK_1 }, 1000, KeyEvent.VK_A, Controls.DIRECTION_NONE, Controls.STATUS_SPECIAL1) };
    }

}
