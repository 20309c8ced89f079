/*
 * Passes ScoreBean zeros for every number, and gray, yellow and gray as its colors.
 */
package com.midalix.init;

import com.midalix.bean.ScoreBean;

import java.awt.Color;

public class DefaultScoreBean extends ScoreBean {

    public DefaultScoreBean() {
        super(0, 0, 0, Color.GRAY, Color.YELLOW, Color.GRAY, 0, 0);
    }

}
