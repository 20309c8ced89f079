/*
 * Points a SpriteBean at the packaged sprite.png image, passing 1 and 1.
 */
package com.midalix.init;

import com.midalix.bean.SpriteBean;

public class DefaultSpriteBean extends SpriteBean {

    public DefaultSpriteBean() {
        super("com/midalix/init/sprite.png", 1, 1);
    }

}
