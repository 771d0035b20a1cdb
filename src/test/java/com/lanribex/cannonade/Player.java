package com.lanribex.cannonade;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.about.GameScreen2;
import app.about.MenuScreen;
import app.gameservices.CannonadeGame;
import game.cannonade.entity.Platform;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Plays the program from its start, as a player would: frames, taps, the back key. */
public final class Player {
    /** The last launch's controller, for the activity's lifecycle. */
    public static ActivityController<AndroidLauncher> controller;

    /** Launches the program; a launch made earlier in the same test is closed first. */
    public static AndroidLauncher launch() {
        if (controller != null && controller.get().getApplication() == RuntimeEnvironment.getApplication()) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        frames(2);
        return controller.get();
    }

    /** Launches, and waits on the menu until its fade-in lets the buttons respond. */
    public static MenuScreen toMenu() throws InterruptedException {
        MenuScreen menu = until(launch(), MenuScreen.class);
        frames(40);
        return menu;
    }

    /** Waits for a fully extended bar and shoots through its gap, leading the cannon's turn. */
    public static void shootThroughGap(Activity activity, GameScreen2 round) {
        for (int frame = 0; frame < 2000 && round.state == 1; frame++) {
            for (Platform bar : round.bars) {
                if (!bar.extending || bar.retracting) continue;
                double x = bar.centerPart.a + bar.centerPart.c / 2 - 360, y = bar.centerPart.b_4 + bar.centerPart.d / 2 - 640;
                double lead = ((Math.toDegrees(Math.atan2(x, y)) - 6 - round.cannon.angle) % 360 + 360) % 360;
                if (lead < 3) {
                    tap(activity, 100, 100);
                    return;
                }
            }
            frames(1);
        }
        fail("no bar to shoot through");
    }

    public static CannonadeGame game(AndroidLauncher launcher) {
        return (CannonadeGame) launcher.getApplicationListener();
    }

    public static void frames(int count) {
        for (int frame = 0; frame < count; frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Runs frames until the game shows a screen of that class (the splash waits a second of wall time). */
    @SuppressWarnings("unchecked")
    public static <T> T until(AndroidLauncher launcher, Class<T> screen) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!screen.isInstance(game(launcher).a_5)) {
            if (System.currentTimeMillis() > deadline) fail("never reached " + screen.getSimpleName() + ", still on " + game(launcher).a_5);
            frames(1);
            Thread.sleep(1);
        }
        return (T) game(launcher).a_5;
    }

    /** Touch down, hold for a few frames, release: at the world point (x, y). */
    public static void tap(Activity activity, float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    public static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 1280 - y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        frames(3);
    }

    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    /** Answers the started sign-in intent, with the account's e-mail or (null) backing out. */
    public static void answerSignIn(Activity activity, String email) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || request.requestCode != 9001) fail("no sign-in intent was started");
        Intent result = email == null ? null : new Intent().putExtra("account", email);
        shadowOf(activity).receiveResult(request.intent, email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        frames(2);
    }

    private Player() {
    }
}
