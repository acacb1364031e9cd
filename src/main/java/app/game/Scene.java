/*
 * Holds one round's state: the bowl, pools of food, jellyfish and sharks, the score, high score
 * and a fade value, which the entities reach through GameAssets.scene. Update and draw branch on
 * state: GAMEOVER shows a title screen with a swaying bowl, GAME moves and draws every entity, and
 * ENDSEQ fades the screen and then records the high score. Bowl.setInput starts play, and a
 * jellyfish or shark hit moves GAME to ENDSEQ.
 */
package app.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.graphics.GameAssets;
import app.graphics.TiledBackground;

/**
 * Model the game play.
 * 
 */
public class Scene {

	public long highScore;
	
	/** Game state. */
	GameState state = GameState.GAMEOVER;

	/** Player bowl. */
	public Bowl bowl = new Bowl();

	/** Food items. */
	public List foods = new LinkedList();

	/** Jellyfish enemies. */
	public List jellyfish = new LinkedList();

	/** Shark enemies. */
	public List sharks = new LinkedList();

	/** Player score. */
	public long score = 0;
	
	float scrollTime = 0;
	
	/** Fade amount. */
	public double fade;
	
	/** Background image. */
	Bitmap background = GameAssets.megatile;
	
	/** Creates a new game model game. */
	public Scene() {
		// The pools are fixed at one food, twenty jellyfish and five sharks, and all start
		// inactive, so their first draw spawns them at the edges.
		for (int i = 0; i < 1; i++) {
			foods.add(new Food());
		}
		for (int i = 0; i < 20; i++) {
			jellyfish.add(new Jellyfish());
		}
		for (int i = 0; i < 5; i++) {
			sharks.add(new Shark());
		}
	}

	/**
	 * Scale the game.
	 * 
	 * @param relativeAmount
	 *            factor applied to the current drawing scale
	 */
	public void scaleBy(double relativeAmount) {
		// GameAssets.scale sizes the food, jellyfish and sharks and their hit boxes.
		GameAssets.scale *= relativeAmount;
	}

	/**
	 * Update model.
	 * 
	 * @param dt
	 *            time since last frame
	 */
	public void update(double dt) {

		if (state==GameState.ENDSEQ) {
		
			// Starting from 255, the fade drops below zero once total dt passes about 24.3 (255 /
			// 10.5).
			fade -= (10.5*dt);

			if (fade<0) {
				
				// Update highscore
				GameAssets.scene.highScore = Math.max(GameAssets.scene.highScore, GameAssets.scene.score);
				GameAssets.saveBest();
				
				state = GameState.GAMEOVER;
			}
		} else {
			// check for game over
			if (state==GameState.GAMEOVER) {
	
				scrollTime += dt;
				
				// A fixed 0.4 input advances posX by 10*dt per frame, so the bowl's wobble sways
				// it across the title screen.
				bowl.inputX = 0.4f;
				bowl.update(dt);
	
				// remvoe all enemies
				{
					// Deactivating every entity makes them respawn at the edges on the first GAME
					// draw instead of resuming where the last round ended.
					Iterator i = foods.iterator();
	
					while (i.hasNext()) {
						((Food) i.next()).active = false;
					}
				}
				{
					Iterator i = jellyfish.iterator();
	
					while (i.hasNext()) {
						((Jellyfish) i.next()).active = false;
					}
				}
				{
					Iterator i = sharks.iterator();
	
					while (i.hasNext()) {
						((Shark) i.next()).active = false;
					}
				}
			}
			if (state==GameState.GAME) {
				// The bowl updates first because each entity update subtracts the velocity the
				// bowl sets this frame.
				bowl.update(dt);
	
				// update all enemies
				{
					Iterator i = foods.iterator();
	
					while (i.hasNext()) {
						((Food) i.next()).update(dt);
					}
				}
				{
					Iterator i = jellyfish.iterator();
	
					while (i.hasNext()) {
						((Jellyfish) i.next()).update(dt);
					}
				}
				{
					Iterator i = sharks.iterator();
	
					while (i.hasNext()) {
						((Shark) i.next()).update(dt);
					}
				}
			}
		}
	}

	/**
	 * Draw model.
	 * 
	 * @param canvas
	 *            canvas to draw on
	 */
	public void draw(Canvas canvas) {
		
		if (state==GameState.ENDSEQ) {
			// Red and green follow fade, so the screen goes from white at 255 to pure blue as fade
			// nears zero.
			canvas.drawColor(Color.rgb((int)fade, (int)fade, 255));
		} else {
			if (state==GameState.GAMEOVER) {
			
				TiledBackground.drawTiled(scrollTime, 0, 1f, 1f, background, canvas);
				
				Paint paint = new Paint();
				
				bowl.draw(canvas);
	
				paint.setTextSize(60);
	
		
				String s;
				float length;
				
				// Title
				paint.setColor(Color.BLACK);
				s = "the quest for food";
		
				length = paint.measureText(s);
				canvas.drawText(s, canvas.getWidth()/2-length/2f,
						260, paint);
				
				
				paint.setTextSize(50);
	
				// highscore
				s = "Highscore: "+GameAssets.scene.highScore;
				
				// The lines sit at h/2 - h/4 + 100 and + 170 with integer division; e.g. a height
				// of 1920 gives baselines 580 and 650.
				canvas.drawText(
						s,
						10,
						canvas.getHeight()/2-canvas.getHeight()/4+100, paint);
	
				// score
				s = "Score: "+GameAssets.scene.score;
				length = paint.measureText(s);
				
				canvas.drawText(
						s,
						10,
						canvas.getHeight()/2-canvas.getHeight()/4+170, paint);
			}
			if (state==GameState.GAME) {
				
				TiledBackground.drawTiled(bowl.posX, bowl.posY, 0.8f, 1f, background, canvas);
				
				// draw all enemies enemies
				{
					// Entities are drawn before the bowl, so their collision tests use the bounds
					// from the previous frame's bowl draw, and the bowl is painted on top.
					Iterator i = jellyfish.iterator();
		
					while (i.hasNext()) {
						((Jellyfish) i.next()).draw(canvas);
					}
				}
				
				{
					Iterator i = sharks.iterator();
		
					while (i.hasNext()) {
						((Shark) i.next()).draw(canvas);
					}
				}
				
				
				{
					Iterator i = foods.iterator();
		
					while (i.hasNext()) {
						((Food) i.next()).draw(canvas);
					}
				}
				
		        bowl.draw(canvas);
		
				Paint paint = new Paint();		
				paint.setStyle(Paint.Style.FILL);

		        float size = 80;
		        paint.setTextSize(size);
		
		        String s = "Score:"+score;
				float length = paint.measureText(s);
				
				paint.setColor(Color.BLACK);
				// Black drawn 2 pixels right and down, then white, gives the score a drop shadow;
				// the baseline is 272 (80 * 3.4).
				canvas.drawText(
						s,
						canvas.getWidth() / 2 - length / 2 + 2,
						(int) (size * 3.4), paint);
				paint.setColor(Color.WHITE);
				canvas.drawText(
						s,
						canvas.getWidth() / 2 - length / 2,
						(int) (size * 3.4) - 2, paint);
			}
		}
	}
}
