/*
 * When onHide runs, a rewarded video ad is requested with a callback that edits the GameScreen. A
 * reward adds its amount to the screen's and levelBuilder's coins and places a bonus label;
 * closing the ad sets state 2, hides the get-coins option, zeroes the games-since-ad count and
 * asks for the next ad.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.gameservices.PlayGamesManager;
import app.ui.AdCallback;
import app.ui.Lifecycle;
import b.b.a.n.r.d;

public class SubmitScoreAction extends Lifecycle {

    public final GameScreen screen;

    public SubmitScoreAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onHide() {
        CannonadeGame.actionResolver.showRewardedVideoAd(new AdCallback() {
            @Override
            public void onRewarded(String type, int amount) {
                screen.coins += amount;
                screen.game.levelBuilder.addCoins(amount);

                screen.bonusCoins = amount;
                // Reset on every reward, so a second reward restarts the timer from -2π.
                screen.timer = -2.0f * (float) Math.PI;

                // place the bonus label right after the coin count text
                d layout = new d();
                layout.a(screen.game.fonts.plusFont, "" + screen.coins);
                // With coinsX 100 and a measured width of 40, the label lands at 158.
                screen.bonusX = screen.coinsX + layout.b_4 + 18.0f;
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Opening set state to 0, so state stays 0 while the ad is on screen.
                screen.state = 2;
                screen.buttons.f(4);
                screen.showGetCoins = false;
                screen.game.levelBuilder.setGamesSinceRewardAd(0);
                ((PlayGamesManager) CannonadeGame.actionResolver).loadRewardedVideoAd();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                screen.state = 0;
            }

            @Override
            public void onRewardedVideoCompleted() {}

            // A failure only shows a message; state and showGetCoins stay as they were.
            @Override
            public void onRewardedVideoAdNotLoaded() {
                CannonadeGame.actionResolver.showToast("Something went wrong...");
            }
        });
    }
}
