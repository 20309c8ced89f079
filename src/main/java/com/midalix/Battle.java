/*
 * Abstract top level that supplies a ScoreBean and an Arena and declares a finish hook.
 */
package com.midalix;

import com.midalix.bean.ScoreBean;

public abstract class Battle {

	public abstract ScoreBean initScoreBoard();

	public abstract Arena initArena();

	public abstract void finish();
	
}
