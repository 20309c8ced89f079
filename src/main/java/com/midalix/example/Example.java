package com.midalix.example;

import com.midalix.Arena;
import com.midalix.Battle;
import com.midalix.bean.ScoreBean;
import com.midalix.engine.BattleEngine;
import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameLoader;
import com.golden.gamedev.GameObject;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Runs a battle in a 640 x 480 window. Its arena is null, so DefaultArena, DefaultDuel and
 * DefaultFighter fill the rest.
 */
public class Example extends GameEngine {

	@Override
	public GameObject getGame(int gameID) {
		return new BattleEngine(this, new Battle() {

			public ScoreBean initScoreBoard() {
				return new ScoreBean(200, 30, 10, Color.WHITE, Color.YELLOW, Color.RED, 0, 0);
			}

			public Arena initArena() {
				return null;
			}

			public void finish() {
				System.out.println("The battle is over.");
			}
		});
	}

	public static void main(String[] args) {
		GameLoader game = new GameLoader();
		game.setup(new Example(), new Dimension(640, 480), false);
		game.start();
	}

}
