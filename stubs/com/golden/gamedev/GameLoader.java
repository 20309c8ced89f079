/*
 * Stand-in for the GTGE engine, not the engine itself: a plain replacement written for this
 * project, holding only what the project's code calls.
 */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseAudio;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.engine.BaseLoader;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.GameFontManager;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

/**
 * Gives a game its size and services, and runs it in one window.
 */
public class GameLoader {

	private GameEngine game;

	/**
	 * Opens nothing, so a game can be set up headless. Only windowed mode is offered.
	 */
	public void setup(GameEngine game, Dimension size, boolean fullscreen) {
		this.game = game;
		game.size = size;
		game.bsInput = new BaseInput();
		game.bsLoader = new BaseLoader();
		game.bsSound = new BaseAudio();
		game.bsMusic = new BaseAudio();
		game.fontManager = new GameFontManager();
		Background.screen = size;
	}

	/**
	 * Runs the first game object at about 60 updates a second until it finishes or the window is
	 * closed.
	 */
	public void start() {
		Frame frame = new Frame();
		Canvas canvas = new Canvas();
		canvas.setPreferredSize(game.size);
		canvas.addKeyListener(game.bsInput);
		frame.add(canvas);
		frame.setResizable(false);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				game.finished = true;
			}
		});
		frame.pack();
		frame.setVisible(true);
		canvas.requestFocus();
		game.window = canvas;

		GameObject gameObject = game.getGame(0);
		gameObject.initResources();
		BufferedImage buffer = new BufferedImage(game.size.width, game.size.height, BufferedImage.TYPE_INT_RGB);
		long last = System.currentTimeMillis();
		while (!game.finished) {
			long now = System.currentTimeMillis();
			game.bsInput.update();
			gameObject.update(now - last);
			last = now;
			Graphics2D g = buffer.createGraphics();
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
			gameObject.render(g);
			g.dispose();
			Graphics screen = canvas.getGraphics();
			if (screen != null) {
				screen.drawImage(buffer, 0, 0, null);
				screen.dispose();
			}
			try {
				Thread.sleep(Math.max(1, 16 - (System.currentTimeMillis() - now)));
			} catch (InterruptedException e) {
				break;
			}
		}
		frame.dispose();
	}

}
