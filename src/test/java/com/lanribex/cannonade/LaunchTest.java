/*
 * Checks the start of a launch. The splash is the first screen, and a themes file listing blue and
 * black is written to the app's files directory. The game then reaches the menu with blue as its
 * background.
 */
package com.lanribex.cannonade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.about.MenuScreen;
import app.about.SplashScreen;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    @Test
    public void launchWritesThemesAndReachesMenuThroughSplash() throws Exception {
        AndroidLauncher launcher = Player.launch();
        assertTrue(Player.game(launcher).a_5 instanceof SplashScreen);
        File themes = new File(launcher.getFilesDir(), "themes.xml");
        assertTrue(themes.exists());
        String written = new String(Files.readAllBytes(themes.toPath()), "UTF-8");
        assertTrue(written.contains("<blue id=\"0\"") && written.contains("<black id=\"1\""));

        // until keeps running frames for up to 20 seconds of wall time, since the splash times
        // itself by the clock.
        Player.until(launcher, MenuScreen.class);
        assertEquals("blue", Player.game(launcher).backgroundColor);
    }
}
