/*
 * Static settings shared across the app, persisted in the default SharedPreferences under the keys
 * in load and save. load falls back to 0 or false for missing keys. The drawing code reads these
 * fields directly, so changes show on the next frame.
 */
package bowl.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Settings {

	public static int fishCount = 0;
	public static int bowlType;//0 white bowl, 1 black bowl, 2 no bowl drawn
	public static int bowlColor = 0;//transparent
	
	public static boolean showPlant;
	public static  boolean showStone;

	public static void load(Context me)  {
		SharedPreferences sharedPref = 
				PreferenceManager.getDefaultSharedPreferences(me);
		
		
		fishCount = sharedPref.getInt("fishes", 0);
		bowlType = sharedPref.getInt("bowl", 0);
		bowlColor = sharedPref.getInt("color", 0);
		
		showPlant = sharedPref.getBoolean("plant", false);
		showStone = sharedPref.getBoolean("stone", false);
		
	}
	
	public static void save (Context me)
	{
		 SharedPreferences sharedPref = 
				 PreferenceManager.getDefaultSharedPreferences(me);
		 
		 SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
		 
		 sharedPrefEditor.putBoolean("plant" , showPlant);
		 sharedPrefEditor.putBoolean("stone", showStone);
		 
		 sharedPrefEditor.putInt("fishes", Settings.fishCount);
		 sharedPrefEditor.putInt("bowl", Settings.bowlType);
		 sharedPrefEditor.putInt("color" , Settings.bowlColor);
		 
		 // commit writes synchronously, so values are stored before Main.onPause returns.
		 sharedPrefEditor.commit();
	   
	}

}
