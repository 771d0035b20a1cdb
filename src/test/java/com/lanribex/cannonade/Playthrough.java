package com.lanribex.cannonade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.about.GameScreen;
import app.about.GameScreen2;
import app.about.MenuScreen;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests that play the program share: the launch, its preferences and its services' record. */
public abstract class Playthrough {
    protected AndroidLauncher launcher;

    /** Launches and waits on the menu, ready for input. */
    protected MenuScreen menu() throws InterruptedException {
        MenuScreen menu = Player.toMenu();
        launcher = Player.controller.get();
        return menu;
    }

    /** Taps (x, y) and waits, with the fade-in's frames, on the screen that opens. */
    protected <T> T open(float x, float y, Class<T> screen) throws InterruptedException {
        Player.tap(launcher, x, y);
        T shown = Player.until(launcher, screen);
        Player.frames(40);
        return shown;
    }

    /** Taps the start button and waits for the round. */
    protected GameScreen2 round() throws InterruptedException {
        Player.tap(launcher, 360, 640);
        return Player.until(launcher, GameScreen2.class);
    }

    /** Plays one round that ends with no shot, and returns its game-over screen once it has slid in. */
    protected GameScreen playARound() throws InterruptedException {
        round();
        GameScreen over = Player.until(launcher, GameScreen.class);
        Player.frames(60);
        return over;
    }

    /** Clicks a button of the dialog shown last. */
    protected void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Player.frames(3);
    }

    /** The game's preferences file. */
    protected SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE);
    }

    /** The steps the games services recorded for an achievement. */
    protected int steps(int id) {
        return b.d.b.a.h.c.steps.getOrDefault(launcher.getString(id), 0);
    }

    /** The next intent the launcher started, with its request code. */
    protected Intent started(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }
}
