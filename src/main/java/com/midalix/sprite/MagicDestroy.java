/*
 * An animation sprite with a sound path and no movement table of its own. MagicSprite keeps one as
 * its magicDestroy.
 */
package com.midalix.sprite;

import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class MagicDestroy extends FighterSprite {

	private static final long serialVersionUID = -2780502439190246187L;
	
	public MagicDestroy(BufferedImage[] images, Timer timer, int[] frames, String fileSoundPath) {
		super(images, timer, frames);
		super.setSoundPath(fileSoundPath);
	}
	
}
