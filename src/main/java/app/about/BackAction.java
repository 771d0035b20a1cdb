/*
 * When onResume runs with levelBuilder marked offline, the offline games, coins and points are
 * sent to the action resolver's achievements and the counters are cleared; the leaderboard is then
 * shown whether or not anything was sent.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.ui.Lifecycle;

public class BackAction extends Lifecycle {

    public final GameScreen screen;

    public BackAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResume() {
        // submit the progress made while offline, then reset the offline counters
        if (screen.game.levelBuilder.offline) {
            // The flag is cleared before submitting, so the same counters are not sent again on a
            // later resume.
            screen.game.levelBuilder.setOffline(false);
            CannonadeGame.actionResolver.updateAchievements(screen.game.levelBuilder.gamesOffline, 
                screen.game.levelBuilder.totalCoinsOffline, 
                screen.game.levelBuilder.pointsOffline);
            screen.game.levelBuilder.resetGamesOffline();
            screen.game.levelBuilder.resetTotalCoinsOffline();
            screen.game.levelBuilder.setPointsOffline(0);
        }

        CannonadeGame.actionResolver.showLeaderboard(null);
    }

}
