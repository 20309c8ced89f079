/*
 * Extends the library's animated sprite with a direction/status pair and an optional frame index
 * map. When the map is set, each animation step is translated into an image index, so getImage and
 * render draw images[animationFrame[frame]] instead of the raw frame. setDirection, setStatus and
 * setAnimation call the animationChanged hook only when a value actually changes. initAnimation,
 * setInitDirection, setInitStatus and resetState change the fields without calling it.
 */
package com.midalix.sprite;

import com.golden.gamedev.object.AnimatedSprite;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class FighterAdvanceSprite extends AnimatedSprite {

	private static final long serialVersionUID = 5692956210704198054L;

	/**
	 * Both fields start at -1, so a first setAnimation with any pair other than (-1, -1) counts as
	 * a change.
	 */
	private int status = -1;
	private int direction = -1;
	private int initStatus = -1;
	private int initDirection = -1;
	private int[] animationFrame;
	
	public FighterAdvanceSprite(BufferedImage[] image, double x, double y) {
		super(image, x, y);
	}

	public FighterAdvanceSprite(BufferedImage[] image) {
		super(image);
	}

	public FighterAdvanceSprite(double x, double y) {
		super(x, y);
	}

	public FighterAdvanceSprite() {
	}
	
	public void setAnimationFrame(int[] animationFrame) {
        // The comparison is by reference, so passing the same array again does nothing. Otherwise
        // the frame range resets to the whole map: a 4-entry map gives frames 0 to 3, and null
        // falls back to all images.
        if (this.animationFrame != animationFrame) {
            this.animationFrame = animationFrame;
            setAnimationFrame(0, this.animationFrame == null ? 
                    getImages().length-1 : this.animationFrame.length-1);
        }
    }
    
    public int[] getAnimationFrame() {
        return animationFrame;
    }
    
    public BufferedImage getImage() {
        return animationFrame == null ? super.getImage() :
            getImage(animationFrame[getFrame()]);
    }
    
    /**
     * @see AnimatedSprite#setImages(BufferedImage[])
     */
    public void setImages(BufferedImage[] image) {
        super.setImages(image);
        if (animationFrame != null) {
            setAnimationFrame(0, animationFrame.length-1);
        }
    }

    /**
     * Hook receiving the old and the new pair. It is empty here and overridden by FighterSprite.
     */
    protected void animationChanged(int oldDir, int oldStat, int newDir, int newStat) {
    	
    }
    
    public void setDirection(int dir) {
    	if (direction != dir) {
	    	int oldDir = direction;
	    	direction = dir;
	    	animationChanged(oldDir, status, direction, status);
    	}
    }
    
    public int getDirection() {
    	return direction;
    }
    
    public void setStatus(int stat) {
    	if (status != stat) {
	    	int oldStat = status;
	    	status = stat;
	    	animationChanged(direction, oldStat, direction, status);
    	}
    }
    
    public int getStatus() {
    	return status;
    }
    
    /**
     * Both fields are updated before the hook runs, so a subclass calling getDirection inside
     * animationChanged already sees the new pair.
     */
    public void setAnimation(int dir, int stat) {
    	if ((status != stat) || (direction != dir)) {
	    	int oldStat = status;
	    	int oldDir = direction;
	    	status = stat;
	    	direction = dir;
	    	animationChanged(oldDir, oldStat, dir, stat);    
    	}
    }
    
    /**
     * Also records the pair that resetState restores. If the pair equals the current one, the init
     * fields are left untouched.
     */
    public void initAnimation(int dir, int stat) {
    	if ((status != stat) || (direction != dir)) {
	    	initStatus = stat;
	    	initDirection = dir;
	    	status = stat;
	    	direction = dir;
    	}
    }

    public void setInitDirection(int dir) {
    	direction = dir;
    }
    
    public void setInitStatus(int stat) {
    	status = stat;
    }
    
    public void resetState() {
    	status = initStatus;
    	direction = initDirection;
    }
    
    public void render(Graphics2D g, int x, int y) {
    	if (animationFrame != null) {
    		g.drawImage(getImage(animationFrame[getFrame()]), x, y, null);
    	} else {
    		super.render(g, x, y);
    	}
    }
}
