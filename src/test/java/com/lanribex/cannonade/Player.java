package com.lanribex.cannonade;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.gameservices.CannonadeGame;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the program from its start, as a player would: frames, taps, the back key. */
public final class Player {
    public static AndroidLauncher launch() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        frames(2);
        return launcher;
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
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = email == null ? null : new Intent().putExtra("account", email);
        shadowOf(activity).receiveResult(request, email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        frames(2);
    }

    private Player() {
    }
}
