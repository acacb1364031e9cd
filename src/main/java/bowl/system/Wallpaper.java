/*
 * Live wallpaper service: each new engine reloads Settings and replaces the shared Screen, whose
 * model that engine animates through this handler.
 */
package bowl.system;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

public class Wallpaper extends WallpaperService
{
	public Screen screen;         
    final Handler handler = new Handler();                


    @Override
	public Engine onCreateEngine() {  
    	 Settings.load(this);        
    	 screen = new Screen(this);    
         return new WallpaperEngine(this);
    }
    
}
