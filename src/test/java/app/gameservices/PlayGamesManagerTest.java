/*
 * Exercises the manager through a real launch under Robolectric: sign-in and sign-out, the
 * leaderboard and achievement intents, achievement thresholds, ad load retries, and the sending of
 * offline tallies. Each test starts from a fresh launch and drives the manager that the running
 * game itself holds. The recorded steps and unlocks are static, so they are emptied before each
 * test. The two failure switches are turned off after each test.
 */
package app.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.about.BackAction;
import app.about.GameScreen;
import app.about.MenuScreen;
import app.about.OptionsScreen;
import app.about.ResetListener;
import app.about.RestartListener;
import app.about.ShopListener;
import app.ui.GameSettings;
import app.ui.Lifecycle;

import com.lanribex.cannonade.Player;
import com.lanribex.cannonade.Playthrough;
import com.lanribex.cannonade.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayGamesManagerTest extends Playthrough {
    /**
     * Taken from launcher.game after each launch, so the tests act on the same manager the game
     * uses.
     */
    private PlayGamesManager manager;

    @Before
    public void launch() {
        // These collections are static, so entries left by an earlier test would inflate steps()
        // and the unlocked checks.
        b.d.b.a.h.c.steps.clear();
        b.d.b.a.h.c.unlocked.clear();
        launcher = Player.launch();
        manager = launcher.game;
    }

    @After
    public void reset() {
        // Restores both switches, so that a test which turned one on does not leave later tests
        // failing their loads or sign-ins.
        b.d.b.a.j.a.w32.noFill = false;
        b.d.b.a.b.a.d.b_2.unreachable = false;
    }

    /**
     * Starts the sign-in intent and answers it with an account, so the manager is signed in for
     * the assertions that follow.
     */
    private void signIn() {
        manager.startSignInIntent();
        Player.answerSignIn(launcher, "player@example.com");
    }

    @Test
    public void silentSignInFailureStartsTheIntentOnlyForStatus4() {
        // The launch has already started a sign-in intent with request code 9001. Taking it off
        // the activity here means the assertNull below sees only what signIn starts.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started(9001).getAction());

        // With the switch on, silent sign-in fails with a status other than 4. The manager then
        // shows the generic error toast and starts no intent.
        b.d.b.a.b.a.d.b_2.unreachable = true;
        manager.signIn(new Lifecycle() {});
        Player.frames(2);
        assertEquals(launcher.getString(R.string.signin_other_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    @Test
    public void signInResultSignsInOrShowsTheToastAndSignOutClears() {
        // Answering the launch's own intent with no account is a cancelled result. That shows the
        // error toast and leaves the manager signed out.
        Player.answerSignIn(launcher, null);
        assertEquals(launcher.getString(R.string.signin_other_error), ShadowToast.getTextOfLatestToast());
        assertFalse(manager.isSignedIn());

        signIn();
        assertTrue(manager.isSignedIn());
        assertTrue(manager.achievementsClient != null && manager.leaderboardsClient != null);

        // Sign-out is checked only after two frames have run, and then both the signed-in flag and
        // the achievements client are cleared.
        manager.signOut();
        Player.frames(2);
        assertFalse(manager.isSignedIn());
        assertNull(manager.achievementsClient);
    }

    @Test
    public void leaderboardAndAchievementsOpenOnlyWhenSignedIn() {
        // Drains the launch's sign-in intent so the assertNull below checks only what
        // showLeaderboard starts.
        shadowOf(launcher).getNextStartedActivityForResult();
        // While signed out, the leaderboard asks to sign in with a dialog instead of starting an
        // intent. A null callback is accepted.
        manager.showLeaderboard(null);
        assertEquals("Sign In?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());

        signIn();
        manager.showLeaderboard(null);
        Player.frames(1);
        // The leaderboard and achievement viewers both use request code 5001.
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started(5001).getAction());
        manager.showAchievements(null);
        Player.frames(1);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started(5001).getAction());
    }

    @Test
    public void pointAchievementsUnlockFromTheirThresholds() {
        signIn();
        // Games played (2) and coins (30) go straight in as steps. The high score of 45 unlocks
        // the 40-point achievement but not the 50-point one, so a point achievement unlocks once
        // the score reaches its number.
        manager.updateAchievements(2, 30, 45);
        assertEquals(2, steps(R.string.achievement_5000_games));
        assertEquals(30, steps(R.string.achievement_10000_coins));
        assertTrue(b.d.b.a.h.c.unlocked.contains(launcher.getString(R.string.achievement_40_points)));
        assertFalse(b.d.b.a.h.c.unlocked.contains(launcher.getString(R.string.achievement_50_points)));
    }

    @Test
    public void interstitialReloadsOnceAfterAFailedLoad() {
        // With no fill, the first interstitial load fails and exactly one more is tried within
        // three frames, giving two load lines under the tag.
        b.d.b.a.j.a.w32.noFill = true;
        ShadowLog.clear();
        manager.initializeAds();
        Player.frames(3);
        long loads = ShadowLog.getLogsForTag("Cannonade").stream().filter(log -> log.msg.equals("loadInterstitialAd()")).count();
        assertEquals(2, loads);
    }

    @Test
    public void rewardedStatusLoadedFailedOrPending() {
        // Right after launch the rewarded ad is loaded (1). A reload with no fill reads 2 while
        // pending, then 0 once its single retry has failed too.
        assertEquals(1, manager.getRewardedVideoAdStatus());
        b.d.b.a.j.a.w32.noFill = true;
        manager.loadRewardedVideoAd();
        assertEquals(2, manager.getRewardedVideoAdStatus());
        Player.frames(2);
        assertEquals("failed after the one retry", 0, manager.getRewardedVideoAdStatus());
    }

    @Test
    public void offlineTalliesAreSentOnceOnSignIn() {
        GameSettings settings = Player.game(launcher).levelBuilder;
        CannonadeGame game = Player.game(launcher);
        // Null stands for answering the launch's own sign-in. Each other entry is a Lifecycle
        // whose onResume is expected to send the tallies.
        Lifecycle[] listeners = {null, new ResetListener(new MenuScreen(game)), new RestartListener(new MenuScreen(game)),
            new ShopListener(new OptionsScreen(game)), new BackAction(new GameScreen(game, null, 0))};
        for (Lifecycle listener : listeners) {
            // Each pass clears the recorded steps and marks 3 games, 40 coins and 12 points as
            // unsent, with the offline flag on.
            b.d.b.a.h.c.steps.clear();
            settings.gamesOffline = 3;
            settings.totalCoinsOffline = 40;
            settings.setPointsOffline(12);
            settings.setOffline(true);
            if (listener == null) {
                Player.answerSignIn(launcher, "player@example.com"); // the launch's own sign-in
            } else {
                // onResume runs twice, yet the steps below stay at 3 and 40. So the second call
                // finds the tallies zeroed and the flag off, and sends nothing more.
                listener.onResume();
                listener.onResume();
            }
            assertEquals(3, steps(R.string.achievement_10_games));
            assertEquals(40, steps(R.string.achievement_100_coins));
            // The 12 unsent points reach the 10-point achievement.
            assertTrue(b.d.b.a.h.c.unlocked.contains(launcher.getString(R.string.achievement_10_points)));
            // After sending, all three offline counts are back to zero and the offline flag is
            // cleared.
            assertEquals(0, settings.gamesOffline + settings.totalCoinsOffline + settings.pointsOffline);
            assertFalse(settings.offline);
        }
    }
}
