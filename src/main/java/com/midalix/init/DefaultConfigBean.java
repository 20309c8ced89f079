/*
 * Builds a ConfigBean from the Config constants for rounds, background speed and pause key, plus a
 * fresh MessageBean.
 */
package com.midalix.init;

import com.midalix.bean.ConfigBean;
import com.midalix.bean.MessageBean;
import com.midalix.constant.Config;

public class DefaultConfigBean extends ConfigBean {

    public DefaultConfigBean() {
        super(Config.ROUNDS, Config.BACKGROUND_SPEED, Config.PAUSE_KEY, new MessageBean());
    }

}
