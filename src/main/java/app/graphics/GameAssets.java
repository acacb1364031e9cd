package app.graphics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.Log;

import bowl.system.R;

import app.game.Scene;

public class GameAssets {
	
	public static boolean loaded=false;
	public static float scale=1.0f;
	
	public static Bitmap megatile;
	public static Bitmap wire;
	
	public static Bitmap goldfish;
	public static Bitmap shark;
	public static Bitmap food;
	
	public static Scene scene;
	static Context context;
	
	// Scales relative to a reference width of 768 pixels.
	static Bitmap scaleBitmap(Bitmap original, int width) {
		// Side effect: the shared scale is overwritten on every call, so it always reflects the
		// last width passed in. A 1536-pixel-wide screen gives 2.0.
		scale = width/768.0f;
		int newWidth = (int)(original.getWidth() * scale);
		int newHeight = (int)(original.getHeight() * scale);
	    return Bitmap.createScaledBitmap(original, newWidth, newHeight, true);
	}
	
	public static void saveBest(){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		
		// Requires load to have run first, since both context and scene are set there.
		editor.putLong("best", scene.highScore);
		
		editor.commit();
		
		Log.d("store",scene.highScore+"");
	}
	
	/**
	 * Must run before saveBest or any use of scene; replaces every bitmap and the Scene on each
	 * call, resetting everything but the stored best.
	 */
	public static void load(Resources res, Context context, int width){
		goldfish = BitmapFactory.decodeResource(res, R.drawable.goldfish);
		megatile = BitmapFactory.decodeResource(res, R.drawable.megatile);
		wire = BitmapFactory.decodeResource(res, R.drawable.wire);
		food = BitmapFactory.decodeResource(res, R.drawable.food1);
		shark = BitmapFactory.decodeResource(res, R.drawable.shark);
		
		goldfish = scaleBitmap(goldfish, width);
		megatile = scaleBitmap(megatile, width);
		wire = scaleBitmap(wire, width);
		food = scaleBitmap(food, width);
		shark = scaleBitmap(shark, width);
		
		scene = new Scene();
		
		GameAssets.context = context;
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
	   
		// Falls back to 0 when no best score has been saved yet.
		scene.highScore = settings.getLong("best", 0L);
	}
	
}
