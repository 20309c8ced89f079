/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseAudio;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.engine.BaseLoader;
import com.golden.gamedev.object.GameFontManager;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Holds the services and the size that its game objects share; GameLoader fills them.
 */
public abstract class GameEngine {

	BaseInput bsInput;
	BaseLoader bsLoader;
	BaseAudio bsSound;
	BaseAudio bsMusic;
	GameFontManager fontManager;
	Dimension size;
	Component window;
	volatile boolean finished;

	public abstract GameObject getGame(int gameID);

}
