/*
 * Drives the games services and ads through full launches and rounds. Counters are seeded in the
 * Data preferences before menu(), so the launch reads them. It covers offline tallies sent on
 * sign-in, opening the leaderboard and achievements, score submission, the interstitial and
 * rewarded ad schedules with and without fill, and the rate dialog's three answers. Recorded steps
 * and scores are static, so they are cleared before each test, and the no-fill switch is reset
 * after it.
 */
package com.lanribex.cannonade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.about.GameScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicesTest extends Playthrough {
    @Before
    public void clearRecord() {
        b.d.b.a.h.c.steps.clear();
        b.d.b.a.h.c.scores.clear();
    }

    @After
    public void fill() {
        b.d.b.a.j.a.w32.noFill = false;
    }

    @Test
    public void launchSignInSendsTheOfflineTalliesOnceOrStaysOffline() throws Exception {
        // A cancelled launch sign-in keeps these tallies and stays offline. The next launch,
        // answered with an account, sends 4 games and 30 coins and zeros the saved count.
        data().edit().putInt("gamesOffline", 4).putInt("totalCoinsOffline", 30).putInt("pointsOffline", 12).commit();
        menu();
        Player.answerSignIn(launcher, null);
        assertEquals(launcher.getString(R.string.signin_other_error), ShadowToast.getTextOfLatestToast());
        assertTrue(Player.game(launcher).levelBuilder.offline);

        menu();
        Player.answerSignIn(launcher, "player@example.com");
        assertFalse(data().getBoolean("offline", true));
        assertEquals(4, steps(R.string.achievement_10_games));
        assertEquals(30, steps(R.string.achievement_100_coins));
        assertEquals(0, data().getInt("gamesOffline", -1));

        // A third launch starts no intent, and the steps stay at 4, so the tallies are not sent a
        // second time.
        menu();
        assertNull("a later launch signs in silently", shadowOf(launcher).getNextStartedActivityForResult());
        assertTrue(launcher.game.isSignedIn() && launcher.game.achievementsClient != null);
        assertEquals("sent once", 4, steps(R.string.achievement_10_games));
    }

    @Test
    public void leaderboardAndAchievementsAskToSignInThenOpen() throws Exception {
        menu();
        // Drains the launch's sign-in intent first.
        started(9001);
        // The leaderboard button at (540, 270) asks to sign in. Accepting starts sign-in, and once
        // that is answered the leaderboard opens without another tap.
        Player.tap(launcher, 540, 270);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sign In?", shadowOf(dialog).getTitle());
        click(DialogInterface.BUTTON_POSITIVE);
        Player.answerSignIn(launcher, "player@example.com");
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started(5001).getAction());

        // Once signed in, achievements at (180, 270) open directly.
        Player.tap(launcher, 180, 270);
        Player.frames(2);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started(5001).getAction());

        playARound();
        // The game-over screen has its own leaderboard button.
        Player.tap(launcher, 605, 570);
        Player.frames(2);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started(5001).getAction());
    }

    @Test
    public void eachGameOverSubmitsItsScoreAndTalliesWhenSignedIn() throws Exception {
        menu();
        Player.answerSignIn(launcher, "player@example.com");
        // Two rounds with no shot submit 0 as the score and add one games step each, so no offline
        // count builds up.
        playARound();
        playARound();
        assertEquals(Long.valueOf(0), b.d.b.a.h.c.scores.get(launcher.getString(R.string.leaderboard_high_scores)));
        assertEquals(2, steps(R.string.achievement_10_games));
        assertEquals(0, data().getInt("gamesOffline", -1));
    }

    @Test
    public void everyTenthGameShowsAnInterstitialFirst() throws Exception {
        // From 9, this game is the tenth, so an interstitial shows and the counter resets to 0.
        // The panel still slides in (state 2) once the ad closes.
        data().edit().putInt("gamesSinceAd", 9).commit();
        menu();
        GameScreen over = playARound();
        assertEquals(0, data().getInt("gamesSinceAd", -1));
        assertEquals("the panel slid in once the ad closed", 2, over.state);
    }

    @Test
    public void withNoInterstitialTheNextTryComesFiveGamesLater() throws Exception {
        // With no interstitial filled, the counter is set to 5 instead of 0, so the next try comes
        // five games later.
        b.d.b.a.j.a.w32.noFill = true;
        data().edit().putInt("gamesSinceAd", 9).commit();
        menu();
        GameScreen over = playARound();
        assertEquals(5, data().getInt("gamesSinceAd", -1));
        assertEquals(2, over.state);
    }

    @Test
    public void noAdsAreShownWhileTheyAreOff() throws Exception {
        // With ads off, gamesSinceAd stays at 9, no get-coins button appears and no interstitial
        // object is created.
        data().edit().putInt("gamesSinceAd", 9).putInt("gamesSinceRewardAd", 40).putBoolean("ads", false).commit();
        menu();
        GameScreen over = playARound();
        assertEquals(2, over.state);
        assertFalse(over.showGetCoins);
        assertEquals(9, data().getInt("gamesSinceAd", -1));
        assertNull(launcher.game.interstitialAd);
    }

    @Test
    public void theGetCoinsButtonPlaysARewardedAdForCoins() throws Exception {
        // One more game from 29 brings the get-coins button. An accepted ad pays 50 coins, hides
        // the button and resets its counter to 0.
        data().edit().putInt("gamesSinceRewardAd", 29).commit();
        menu();
        GameScreen over = playARound();
        assertTrue(over.showGetCoins);
        // (575, 81) is the get-coins button. Its dialog's positive answer plays the rewarded ad.
        Player.tap(launcher, 575, 81);
        assertEquals("Get more coins!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(50, data().getInt("coins", 0));
        assertEquals(50, over.coins);
        assertEquals(50, over.bonusCoins);
        assertFalse(over.showGetCoins);
        assertEquals(0, data().getInt("gamesSinceRewardAd", -1));
    }

    @Test
    public void withNoRewardedAdTheNextCheckComesFifteenGamesLater() throws Exception {
        // Without fill the button stays hidden and the counter is set to 15, so the next check
        // comes fifteen games later.
        b.d.b.a.j.a.w32.noFill = true;
        data().edit().putInt("gamesSinceRewardAd", 29).commit();
        menu();
        GameScreen over = playARound();
        assertFalse(over.showGetCoins);
        assertEquals(15, data().getInt("gamesSinceRewardAd", -1));
    }

    @Test
    public void theRateDialogOpensTheStoreStopsOrWaits() throws Exception {
        // A count of 200 makes the launch show the rate dialog. Neutral keeps it enabled and sets
        // the count back to 50. Negative turns it off. Positive turns it off and opens the store
        // page for this package.
        data().edit().putInt("gamesSinceRateDialog", 200).commit();
        menu();
        assertEquals(launcher.getString(R.string.rate_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(Player.game(launcher).levelBuilder.showRateDialog);
        assertEquals(50, data().getInt("gamesSinceRateDialog", -1));

        data().edit().putInt("gamesSinceRateDialog", 200).commit();
        menu();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(data().getBoolean("showRateDialog", true));

        data().edit().putInt("gamesSinceRateDialog", 200).putBoolean("showRateDialog", true).commit();
        menu();
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(data().getBoolean("showRateDialog", true));
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("market://details?id=" + launcher.getPackageName(), store.getDataString());
    }
}
