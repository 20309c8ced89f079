/*
 * Points a SoundBean at the packaged none.wav resource path.
 */
package com.midalix.init;

import com.midalix.bean.SoundBean;

public class DefaultSoundBean extends SoundBean {

    public DefaultSoundBean() {
        super("com/midalix/init/none.wav");
    }

}
