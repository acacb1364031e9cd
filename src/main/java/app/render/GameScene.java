package app.render;

import android.graphics.Canvas;

import app.graphics.GameAssets;

/**
 * All instances share the static GameAssets.score, so scaling here affects every scene.
 */
public class GameScene
{
	public void scaleBy(double relativeAmount)
	{
		GameAssets.score.scaleBy(relativeAmount);
	}
	
	public void update(double dt)
	{
		GameAssets.score.update(dt);
	}
	
	public void draw(Canvas canvas)
	{
		GameAssets.score.draw(canvas);
	}
}
