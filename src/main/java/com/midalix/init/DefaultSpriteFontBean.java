/*
 * Points a SpriteBean at the packaged font.png image, passing 8 and 12.
 */
package com.midalix.init;

import com.midalix.bean.SpriteBean;

public class DefaultSpriteFontBean extends SpriteBean {

    public DefaultSpriteFontBean() {
        super("com/midalix/init/font.png", 8, 12);
    }

}
