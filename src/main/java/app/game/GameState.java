package app.game;

/**
 * Game states. 
 */
public enum GameState {

	/**
	 * TITLE is never set by Scene or the entities.
	 */
	TITLE, 
	
	/**
	 * The player is currently playing the game.
	 */
	GAME, 
	
	/**
	 * The game is over.
	 */
	GAMEOVER,
	
	/**
	 * The ending sequence is shown (fading out).
	 */
	ENDSEQ
}
