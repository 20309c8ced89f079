/*
 * Sets up a duel between two separate DefaultFighter instances. Each font call returns its own
 * DefaultSpriteFontBean, and each key call builds a new KeyBean. No AI is supplied, because
 * initPlayerAI returns null.
 */
package com.midalix.init;

import com.midalix.Duel;
import com.midalix.Fighter;
import com.midalix.FighterAI;
import com.midalix.bean.KeyBean;
import com.midalix.bean.SpriteBean;

import java.awt.event.KeyEvent;

public class DefaultDuel extends Duel {

    public Fighter initFighter1() {
        return new DefaultFighter();
    }

    public Fighter initFighter2() {
        return new DefaultFighter();
    }

    public SpriteBean initBigFont() {
        return new DefaultSpriteFontBean();
    }

    public SpriteBean initSmallFont() {
        return new DefaultSpriteFontBean();
    }

    public KeyBean initKeyPlayer1() {
        KeyBean keyBean = new KeyBean();

        // Directions are passed in the order W, S, A, D. Punches use R, T and Y, and kicks use F,
        // G and H.
        keyBean.setDirection(KeyEvent.VK_W, KeyEvent.VK_S, KeyEvent.VK_A, KeyEvent.VK_D);
        keyBean.setActionPunch(KeyEvent.VK_R, KeyEvent.VK_T, KeyEvent.VK_Y);
        keyBean.setActionKick(KeyEvent.VK_F, KeyEvent.VK_G, KeyEvent.VK_H);

        return keyBean;
    }

    /**
     * Builds the same layout as player one, key for key, into a separate KeyBean object.
     */
    public KeyBean initKeyPlayer2() {
        KeyBean keyBean = new KeyBean();

        keyBean.setDirection(KeyEvent.VK_W, KeyEvent.VK_S, KeyEvent.VK_A, KeyEvent.VK_D);
        keyBean.setActionPunch(KeyEvent.VK_R, KeyEvent.VK_T, KeyEvent.VK_Y);
        keyBean.setActionKick(KeyEvent.VK_F, KeyEvent.VK_G, KeyEvent.VK_H);

        return keyBean;
    }

    public FighterAI initPlayerAI() {
        return null;
    }

}
