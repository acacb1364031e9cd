package app.render;

import android.graphics.Canvas;

import app.graphics.GameAssets;

/**
 * All instances share the static GameAssets.scene, so scaling here affects every scene.
 */
public class GameScene
{
	public void scaleBy(double relativeAmount)
	{
		GameAssets.scene.scaleBy(relativeAmount);
	}
	
	public void update(double dt)
	{
		GameAssets.scene.update(dt);
	}
	
	public void draw(Canvas canvas)
	{
		GameAssets.scene.draw(canvas);
	}
}
