package com.lanribex.cannonade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start, not a test: launches AndroidLauncher as Android would, on a 720x1280
 * display, runs its frames for -Dseconds (default 4) of game time and prints the game's log. Its name matches
 * none of Surefire's default includes: mvn -q test -Dtest=CannonadeRun [-Dseconds=N]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CannonadeRun {
    @Test
    public void run() throws InterruptedException {
        ShadowLog.stream = System.out;
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        long frames = Long.getLong("seconds", 4) * 1000 / 16;
        for (long frame = 0; frame < frames; frame++) {
            // paced as a phone paces its frames, since the splash times itself by the wall clock
            Thread.sleep(16);
            Player.frames(1);
        }
        System.out.println("Screen: " + launcher.getApplicationListener().a_5.getClass().getSimpleName());
    }
}
