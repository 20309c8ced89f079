/*
 * Holds static helpers shared by the fighter sprites and the battle setup. They build state keys,
 * place the two fighters, load and join sprite sheets, build and split mirrored frame sets, and
 * search movement tables and attack-frame lists. Other helpers mirror recorded key sequences and
 * graft an attacker's frames into a fighter for interrupted moves. makeMirror and splitMirror
 * share a layout: the first half of an array holds the unflipped frames and the second half the
 * flipped ones.
 */
package com.midalix.utils;

import com.midalix.bean.SpriteBean;
import com.midalix.constant.Controls;
import com.midalix.engine.BattleEngine;
import com.midalix.sprite.AdvanceKeyCapture;
import com.midalix.sprite.FighterSprite;
import com.golden.gamedev.util.ImageUtil;
import com.golden.gamedev.util.Utility;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    
    /**
     * Joins the three parts with colons: ("p1", 2, 5) gives "p1:2:5".
     */
    public static String generateKey(String uniqueId,
            int direction,
            int status) {
        StringBuffer key = new StringBuffer();
        key.append(uniqueId)
            .append(":")
            .append(direction)
            .append(":")
            .append(status);
        return key.toString();
    }
    
    public static double getXCoordinate(BattleEngine battle, boolean isPlayer1) {
        double width = battle.getWidth();
        double bg = battle.getPlayField().getBackground().getWidth();
        // Centres a screen-wide window on the background. With a background 1000 wide and a screen
        // 640 wide, result is 500 - 320 = 180, so player 1 starts at 180 and the other player at
        // 820, one screen width further.
        double result = (bg / 2) - (width / 2);
        if (isPlayer1) {
            return result;
        }
        return result + width;
    }
    
    public static BufferedImage[] makeMirror(BufferedImage[] images,
            int[] frames) {
        // The output has 2 * frames.length entries: for frames {0, 2} it is {img0, img2,
        // flip(img0), flip(img2)}. Any frame index outside images throws.
        List<BufferedImage> temp = new ArrayList<BufferedImage>();
        for (int f = 0; f < frames.length; f++) {
            temp.add(images[frames[f]]);
        }
        for (int f = 0; f < frames.length; f++) {
            temp.add(ImageUtil.flip(images[frames[f]]));
        }
        return temp.toArray(new BufferedImage[temp.size()]);
    }
    
    public static BufferedImage[] splitMirror(BufferedImage[] images,
            boolean isPlayer1) {
        List<BufferedImage> temp = new ArrayList<BufferedImage>();
        // Integer halving means an odd length drops the last image: 5 images give size 2, and the
        // second player gets indices 2 and 3.
        int size = images.length / 2;
        for (int s = 0; s < size; s++) {
            temp.add(isPlayer1 ? images[s] : images[size + s]);
        }
        return temp.toArray(new BufferedImage[temp.size()]);
    }
    
    public static BufferedImage[] combine(BattleEngine battle,
            SpriteBean[] resources) {
        // Starts as null, so an empty resources array returns null rather than an empty array;
        // each sheet is cut by columns and rows and appended in order.
        BufferedImage[] images = null;
        for (int r = 0; r < resources.length; r++) {
            SpriteBean resource = resources[r];
            BufferedImage[] resourceImages = battle.bsLoader.getImages(
                    resource.getFile(), resource.getColums(),
                    resource.getRows()
                    );
            images = combine(images, resourceImages);
        }
        return images;
    }
    
    public static BufferedImage[] combine(BufferedImage[] images1,
            BufferedImage[] images2) {
        // A null argument counts as empty, so two nulls give an empty array.
        List<BufferedImage> temp = new ArrayList<BufferedImage>();
        if (images1 != null) {
            for (int i = 0; i < images1.length; i++) {
                temp.add(images1[i]);
            }
        }
        if (images2 != null) {
            for (int i = 0; i < images2.length; i++) {
                temp.add(images2[i]);
            }
        }
        return temp.toArray(new BufferedImage[temp.size()]);
    }
    
    // the third entry of a movement holds its interrupt flag
    public static boolean isIntrupt(int[] movements) {
        // Only FRAME_INTRUPT counts as interruptible; the jump tables use it for air attacks.
        // Arrays shorter than 3 throw.
        if (movements[2] == Controls.FRAME_INTRUPT) {
            return true;
        }
        return false;
    }
    
    public static boolean isInArray(int[] attack, int frame) {
        for (int a = 0; a < attack.length; a++) {
            if (attack[a] == frame) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the first row whose direction and status match, or null. With duplicate rows only
     * the first is ever found, and its third entry is what isIntrupt reads.
     */
    public static int[] isAllow(int[][] movements, int direction, int status) {
        for (int m = 0; m < movements.length; m++) {
            int[] movement = movements[m];
            if (movement[0] == direction && movement[1] == status) {
                return movement;
            }
        }
        return null;
    }
    
    /**
     * Gives the index of the border frame within the attack list, not the frame itself: attack {3,
     * 4, 5} with border frame 4 returns 1, and the result is -1 when the frame is absent.
     */
    public static int getAttackFrame(FighterSprite fighter) {
        int borderFrame = fighter.getBorderFrame();
        int[] attack = fighter.getAttack();
        for (int a = 0; a < attack.length; a++) {
            if (attack[a] == borderFrame) {
                return a;
            }
        }
        return -1;
    }
    
    public static int[] reversedKey(AdvanceKeyCapture key,
            boolean isPlayer1) {
        int[] temp = key.getKeySequence();
        int[] keys = new int[temp.length + 1];
        if (isPlayer1) {
            // The output has one extra slot for the current key. For player 1, right and left are
            // swapped for both players' constants, so {P1_DOWN, P1_RIGHT} becomes {P1_DOWN,
            // P1_LEFT}; otherwise the sequence is copied unchanged. The appended final key is
            // never swapped.
            for (int k = 0; k < temp.length; k++) {
                if (temp[k] == Controls.P1_RIGHT) {
                    keys[k] = Controls.P1_LEFT;
                } else if (temp[k] == Controls.P1_LEFT) {
                    keys[k] = Controls.P1_RIGHT;
                } else if (temp[k] == Controls.P2_RIGHT) {
                    keys[k] = Controls.P2_LEFT;
                } else if (temp[k] == Controls.P2_LEFT) {
                    keys[k] = Controls.P2_RIGHT;
                } else {
                    keys[k] = temp[k];
                }
            }
        } else {
            for (int k = 0; k < temp.length; k++) {
                keys[k] = temp[k];
            }
        }
        keys[keys.length - 1] = key.getKey();
        return keys;
    }
    
    public static FighterSprite makeIntruptSprite(FighterSprite fighter,
            FighterSprite attacker,
            int position) {
        List<BufferedImage> temp = new ArrayList<BufferedImage>();
        BufferedImage[] images = fighter.getImages();
        // The attacker's frames come from the half that matches the fighter's facing, using the
        // splitMirror layout.
        BufferedImage[] attackerImages = splitMirror(
                attacker.getImages(), fighter.isFacingRight()
                );
        for (int i = 0; i < images.length; i++) {
            temp.add(images[i]);
        }
        for (int i = 0; i < attackerImages.length; i++) {
            int loc = position + i;
            if (fighter.isFacingRight()) {
                // Facing right, frames are overwritten only within the first half. With 8 fighter
                // images and 3 attacker frames at position 2, indices 2 and 3 are replaced and the
                // third frame is dropped because 8 / 2 > 4 fails. Otherwise the slots are offset
                // by getBorder() and bounded only by the whole array.
                if (temp.size() / 2 > loc) {
                    temp.set(loc, attackerImages[i]);
                }
            } else {
                if (temp.size() > loc + fighter.getBorder()) {
                    temp.set(loc + fighter.getBorder(), attackerImages[i]);
                }
            }
        }
        int[] attack = attacker.getAttack();
        int[] modifiedAttack = new int[attack.length];
        for (int a = 0; a < modifiedAttack.length; a++) {
            // The attack frames are shifted by position so that they index the grafted slots: {0,
            // 1} at position 2 becomes {2, 3}.
            modifiedAttack[a] = attack[a] + position;
        }
        // The images are replaced before the frame is set to position, shifted by getBorder() when
        // not facing right, so it indexes the new array.
        fighter.setImages(temp.toArray(new BufferedImage[temp.size()]));
        fighter.resetFacingFrame();
        fighter.setFrame(fighter.isFacingRight() ? position : position + fighter.getBorder());
        fighter.setAttackSprite(attacker.isAttackSprite());
        fighter.setAttack(modifiedAttack);
        fighter.setHitPoint(attacker.getHitPoint());
        // The fighter passed in is changed in place and returned.
        return fighter;
    }
    
    public static int getRandom(int[] source) {
        // Passes 0 and length - 1 as the bounds, so the index stays inside the array.
        int index = Utility.getRandom(0, source.length - 1);
        return source[index];
    }
    
    public static Object getRandom(Object[] source) {
        int index = Utility.getRandom(0, source.length - 1);
        return source[index];
    }
    
}
