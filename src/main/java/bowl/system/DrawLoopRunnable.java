/*
 * One wallpaper animation tick: updates bubbles and the first fishCount + 1 fish, then calls
 * drawFrame, which posts this runnable again.
 */
package bowl.system;

import bowl.model.Bubble;
import bowl.model.Fish;

class DrawLoopRunnable implements Runnable {
	final WallpaperEngine wallpaperEngine;

	DrawLoopRunnable(WallpaperEngine wallpaperEngine) {
		this.wallpaperEngine = wallpaperEngine;
	}

	@Override
	public void run() {
		for (Bubble b : wallpaperEngine.wallpaper.screen.tank.bubbles)
			b.update();

		int currentIndex = 0;
		for (Fish f : wallpaperEngine.wallpaper.screen.tank.fishes) {
			f.update();

			currentIndex++;
			// Breaks after the increment, so fishCount 0 still updates one fish.
			if (currentIndex > Settings.fishCount)
				break;
		}

		wallpaperEngine.drawFrame();
	}
}
