/*
 * Resuming marks the options screen signed in, sends and clears any offline totals, and turns on
 * auto sign-in. Pausing sets the offline flag that the next resume checks.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.ui.GameSettings;
import app.ui.Lifecycle;

public class ShopListener extends Lifecycle {
	public final OptionsScreen screen;

	public ShopListener(OptionsScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResume() {
		screen.signedIn = true;
		GameSettings levelBuilder = screen.game.levelBuilder;
		if(levelBuilder.offline) {
			levelBuilder.setOffline(false);
			CannonadeGame.actionResolver.updateAchievements(levelBuilder.gamesOffline,
				levelBuilder.totalCoinsOffline, levelBuilder.pointsOffline);
			screen.game.levelBuilder.resetGamesOffline();
			screen.game.levelBuilder.resetTotalCoinsOffline();
			screen.game.levelBuilder.setPointsOffline(0);
		}
		screen.game.levelBuilder.setAutoSignIn(true);
	}

	@Override
	public void onPause() {
		// Set only when it is not already set, so the flag marks the totals to send on the next
		// resume.
		if(!screen.game.levelBuilder.offline)
			screen.game.levelBuilder.setOffline(true);
	}
}
