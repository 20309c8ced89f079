/*
 * Builds a default arena: Arena's factory methods return a DefaultConfigBean, a DefaultSpriteBean
 * background, a DefaultDuel and null in place of music.
 */
package com.midalix.init;

import com.midalix.Arena;
import com.midalix.Duel;
import com.midalix.bean.ConfigBean;
import com.midalix.bean.SoundBean;
import com.midalix.bean.SpriteBean;

public class DefaultArena extends Arena {

    public ConfigBean initConfig() {
        return new DefaultConfigBean();
    }

    public SpriteBean initBackground() {
        return new DefaultSpriteBean();
    }

    public SoundBean initMusic() {
        return null;
    }

    public Duel initDuel() {
        return new DefaultDuel();
    }

}
