package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import bowl.system.R;

/**
 * Plays the game's short sounds by their raw resource id.
 */
public class SoundPlayer {

	public static SoundPool soundPool;
	
	/** Sound ids of the pool, by raw resource id. */
	static SparseIntArray sounds = new SparseIntArray();
	
	/**
	 * Loads the sounds; must run before play. Each call replaces the pool.
	 * 
	 * @param context
	 *            context to load the raw resources from
	 */
	public static void init(Context context) {
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		
		sounds.put(R.raw.nom, soundPool.load(context, R.raw.nom, 1));
		sounds.put(R.raw.ouch, soundPool.load(context, R.raw.ouch, 1));
	}
	
	/**
	 * Play a loaded sound once.
	 * 
	 * @param resourceId
	 *            raw resource id of the sound
	 */
	public static void play(int resourceId) {
		soundPool.play(sounds.get(resourceId), 1f, 1f, 0, 0, 1f);
	}
}
