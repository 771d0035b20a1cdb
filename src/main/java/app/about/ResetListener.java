/*
 * On resume, sends any offline games, coins and points in one achievements update, clears the
 * offline flag and counters, then reopens the leaderboard with no listener.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.ui.GameSettings;
import app.ui.Lifecycle;

public class ResetListener extends Lifecycle {
	public final MenuScreen screen;

	public ResetListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResume() {
		GameSettings levelBuilder = screen.game.levelBuilder;
		if(levelBuilder.offline) {
			levelBuilder.setOffline(false);
			CannonadeGame.actionResolver.updateAchievements(levelBuilder.gamesOffline,
				levelBuilder.totalCoinsOffline,
				levelBuilder.pointsOffline);
			// The totals are read for the update before these resets; reversing the order would
			// send zeros.
			screen.game.levelBuilder.resetGamesOffline();
			screen.game.levelBuilder.resetTotalCoinsOffline();
			screen.game.levelBuilder.setPointsOffline(0);
		}
		CannonadeGame.actionResolver.showLeaderboard(null);
	}
}
