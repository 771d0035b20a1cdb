/*
 * Plays the program through taps and the back key on a 720x1280 world. It checks moves between the
 * menu, options, about, round and game-over screens, plus scoring, pausing, saved progress and the
 * activity lifecycle. Player flips y, so the points here are world points measured from the bottom
 * left. Each test begins with menu(), which launches and waits out the menu's fade-in. In a round,
 * state 1 is playing, 2 is paused and 3 is ended.
 */
package com.lanribex.cannonade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import app.about.AboutScreen;
import app.about.GameScreen;
import app.about.GameScreen2;
import app.about.MenuScreen;
import app.about.OptionsScreen;
import app.gameservices.CannonadeGame;
import game.cannonade.entity.Cannonball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayTest extends Playthrough {
    /** Shoots toward the top-right corner, where no bar ever has its gap. */
    private void shootIntoTheCorner(GameScreen2 round) {
        // Both shooting helpers tap the same point, so the aim comes from waiting until the
        // cannon's angle is within 2 degrees of 10.4. After 1000 frames it fires anyway.
        for (int frame = 0; frame < 1000 && Math.abs(round.cannon.angle - 10.4f) > 2f; frame++) Player.frames(1);
        Player.tap(launcher, 100, 100);
    }

    @Test
    public void startButtonHandsTheSpinningGunToARound() throws Exception {
        MenuScreen menu = menu();
        GameScreen2 round = round();
        // The round reuses the menu's spinning gun object, so the cannon's angle carries over into
        // play.
        assertSame(menu.gun, round.cannon);
        assertEquals(1, round.state);
    }

    @Test
    public void menuOpensOptionsAndAboutAndBothReturn() throws Exception {
        menu();
        // Top-left opens options, and the bottom-right button returns to the menu. (128, 45) opens
        // about, which the back key also leaves.
        open(50, 50, OptionsScreen.class);
        open(675, 1234, MenuScreen.class);
        open(128, 45, AboutScreen.class);
        Player.back(launcher);
        Player.until(launcher, MenuScreen.class);
        // After returning, 40 frames wait out the menu's fade-in so the next tap is handled.
        Player.frames(40);
        open(128, 45, AboutScreen.class);
        open(675, 1234, MenuScreen.class);
    }

    @Test
    public void exitButtonAndBackKeyEndTheProgram() throws Exception {
        menu();
        // The same bottom-right point that leaves options is the menu's exit button.
        Player.tap(launcher, 675, 1234);
        Player.frames(30);
        assertTrue(launcher.isFinishing());

        menu();
        Player.back(launcher);
        Player.frames(30);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aShotThroughAGapScoresAndAMissEndsTheRound() throws Exception {
        menu();
        GameScreen2 round = round();
        Player.shootThroughGap(launcher, round);
        Cannonball ball = round.bullets.get(0);
        // The distance is measured from the screen centre (360, 640), where the helpers place the
        // cannon when they compute angles.
        assertTrue("the ball leaves from the muzzle, 80 px out", Math.hypot(ball.position.a - 360, ball.position.b - 640) > 150);
        // The score changes only when the ball gets through the bar, so frames run until it does
        // or until 120 have passed.
        for (int frame = 0; frame < 120 && round.score == 0; frame++) Player.frames(1);
        assertEquals(1, round.score);
        assertEquals(1, round.state);

        shootIntoTheCorner(round);
        Player.frames(60);
        // A miss ends the round as state 3. The game-over screen then replaces it and shows the
        // one point.
        assertEquals(3, round.state);
        GameScreen over = Player.until(launcher, GameScreen.class);
        assertEquals(1, over.scoreValue);
    }

    @Test
    public void aQuarterTurnWithoutAShotEndsTheRound() throws Exception {
        menu();
        // With no shot the cannon turns a quarter turn and the round ends with zero.
        assertEquals(0, playARound().scoreValue);
    }

    @Test
    public void pauseResumesAfterTheCountdownOrGoesToTheMenu() throws Exception {
        menu();
        GameScreen2 round = round();
        // The pause button sits at the bottom right. (435, 560) on the pause menu starts the
        // resume countdown, which runs on wall time, hence the real 3.1-second sleep.
        Player.tap(launcher, 650, 1208);
        assertEquals(2, round.state);
        Player.tap(launcher, 435, 560);
        assertTrue(round.countingDown);
        Thread.sleep(3100);
        Player.frames(2);
        assertEquals(1, round.state);

        // Pausing the activity pauses the round too. Resuming the activity does not restart play;
        // that still needs the resume tap.
        Player.controller.pause();
        assertEquals("the game pauses with the activity", 2, round.state);
        Player.controller.resume();
        Player.tap(launcher, 435, 560);
        assertEquals("counting down again", 2, round.state);
        // A pause during the countdown cancels it, so a fresh tap and a full wait are needed.
        Player.controller.pause();
        Player.controller.resume();
        assertFalse("a pause during the countdown goes back to the pause menu", round.countingDown);
        Player.tap(launcher, 435, 560);
        Thread.sleep(3100);
        Player.frames(2);
        assertEquals(1, round.state);

        // The first back press pauses the round, and the second leaves for the menu.
        Player.back(launcher);
        assertEquals(2, round.state);
        Player.back(launcher);
        Player.until(launcher, MenuScreen.class);
    }

    @Test
    public void gameOverKeepsTheBestAndCoinsThenPlaysAgainOrLeaves() throws Exception {
        menu();
        GameScreen2 round = round();
        Player.shootThroughGap(launcher, round);
        shootIntoTheCorner(round);
        GameScreen over = Player.until(launcher, GameScreen.class);
        Player.frames(60);
        assertEquals(1, over.scoreValue);
        assertTrue(over.newHighScore);
        // One point is a new best, so the high score, the coins and the three offline tallies each
        // become 1 in the preferences.
        assertEquals(1, data().getInt("highscore", 0));
        assertEquals(1, data().getInt("coins", 0));
        assertEquals(1, data().getInt("gamesOffline", 0));
        assertEquals(1, data().getInt("totalCoinsOffline", 0));
        assertEquals(1, data().getInt("pointsOffline", 0));

        // The centre button plays again with the same cannon. The second round's zero is not a new
        // best and raises gamesOffline to 2.
        Player.tap(launcher, 360, 640);
        GameScreen2 again = Player.until(launcher, GameScreen2.class);
        assertSame(over.cannon, again.cannon);
        over = Player.until(launcher, GameScreen.class);
        Player.frames(60);
        assertFalse(over.newHighScore);
        assertEquals(2, data().getInt("gamesOffline", 0));
        Player.back(launcher);
        Player.until(launcher, MenuScreen.class);
        Player.frames(40);

        playARound();
        // (115, 710) on the game-over screen returns to the menu.
        open(115, 710, MenuScreen.class);
    }

    @Test
    public void optionsToggleSoundAdsAndSignIn() throws Exception {
        menu();
        CannonadeGame game = Player.game(launcher);
        open(50, 50, OptionsScreen.class);

        // The sound toggle writes the preference and sets the game's click volume scale to 0 or
        // back to 1.
        Player.tap(launcher, 360, 838);
        assertFalse(data().getBoolean("sound", true));
        assertEquals("every later click plays at volume 0", 0f, game.scale, 0f);
        Player.tap(launcher, 360, 838);
        assertTrue(data().getBoolean("sound", false));
        assertEquals(1f, game.scale, 0f);

        // Turning ads off asks first and drops the rewarded ad. Turning them on again needs no
        // dialog and creates a new ad object.
        Player.tap(launcher, 360, 582);
        assertEquals("Turn off ads?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(data().getBoolean("ads", true));
        assertNull(launcher.game.rewardedVideoAd);
        Player.tap(launcher, 360, 582);
        assertTrue(data().getBoolean("ads", false));
        assertNotNull(launcher.game.rewardedVideoAd);

        // The launch's own sign-in intent is drained so answerSignIn answers the one this tap
        // starts.
        shadowOf(launcher).getNextStartedActivityForResult();
        Player.tap(launcher, 360, 210);
        Player.answerSignIn(launcher, "player@example.com");
        assertTrue(launcher.game.isSignedIn());
        // Tapping again while signed in signs out, shows a toast and turns off auto sign-in.
        Player.tap(launcher, 360, 210);
        Player.frames(2);
        assertFalse(launcher.game.isSignedIn());
        assertEquals("Signed out of Google Play Games", ShadowToast.getTextOfLatestToast());
        assertFalse(data().getBoolean("autoSignIn", true));

        Player.back(launcher);
        Player.until(launcher, MenuScreen.class);
    }

    @Test
    public void theActivityLifecycleDrivesTheManagerAndTheRewardedAd() throws Exception {
        menu();
        b.d.b.a.j.a.bf ad = (b.d.b.a.j.a.bf) launcher.game.rewardedVideoAd;
        // Pause reaches the rewarded ad. Stop detaches the activity from the manager until start
        // attaches it again.
        Player.controller.pause();
        assertTrue(ad.isPaused());
        Player.controller.stop();
        assertNull(launcher.game.activity);

        Player.controller.start();
        assertSame(launcher, launcher.game.activity);
        launcher.game.startSignInIntent();
        Player.answerSignIn(launcher, "player@example.com");
        // After a disconnect, resuming the activity resumes the ad and signs in silently again
        // within two frames.
        launcher.game.onDisconnected();
        Player.controller.resume();
        Player.frames(2);
        assertFalse(ad.isPaused());
        assertNotNull("signed in silently on resume", launcher.game.achievementsClient);

        Player.controller.pause().stop().destroy();
        assertFalse(ad.a());
    }
}
