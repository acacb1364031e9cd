/*
 * Entry activity for the aquarium. It loads Settings, initialises sound, stores the layout's
 * Screen in a static field that the listeners read, and attaches the touch and feed handlers. The
 * options menu opens the game or the customize screen, and Settings are saved on every pause.
 */
package bowl.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import game.FishGameActivity;
import app.audio.SoundPlayer;

public class Main extends Activity {
	/**
	 * Static so listeners reach the view without a Main reference; it is null until onCreate runs.
	 */
	public static Screen screen;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	    
		Settings.load(this);
		SoundPlayer.init(this);
		
		screen =(Screen) findViewById(R.id.screen1);
		screen.messageCallback = new MainMessageHandler(this);
		
		screen.setOnTouchListener(new FeedTouchListener(this));
		
		Button feedButton = (Button) findViewById(R.id.feedButton);
		feedButton.setOnTouchListener(new FoodTouchListener(this));
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.options, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Unknown items leave this null and start nothing, yet the item is still reported as
		// handled.
		Class nextActivity = null;
		
		switch(item.getItemId())
		{
		case R.id.startgame: nextActivity = FishGameActivity.class; break;
		case R.id.customize: nextActivity = CustomizeActivity.class; break;
		}
		
		if (nextActivity != null){
			Intent i = new Intent(this, nextActivity);
			startActivity(i);
		}
		
		return true;
	}
	
	@Override
	protected void onPause() {
		Settings.save(this);
		super.onPause();
	}
	
	
}
