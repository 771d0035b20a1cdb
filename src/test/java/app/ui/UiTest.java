/*
 * Checks two pieces of UI state directly after a launch. One is ScreenFader's alpha ramp in both
 * directions. The other is GameSettings' defaults and how its values survive into a new instance.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanribex.cannonade.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UiTest {
    @Before
    public void start() {
        Player.launch();
    }

    @Test
    public void fadesInThenOutAndStaysCovered() {
        ScreenFader fader = new ScreenFader();
        // A fade-in starts fully covered at alpha 1 and drops after one update. The extra 70
        // updates must carry it to exactly 0 and mark it finished.
        fader.startFadeIn(1f, b.b.a.n.a_2.i);
        assertEquals(1f, fader.alpha, 0f);
        fader.update();
        assertTrue(fader.alpha < 1f && !fader.finished);
        for (int frame = 0; frame < 70; frame++) fader.update();
        assertTrue(fader.finished);
        assertEquals(0f, fader.alpha, 0f);

        // A fade-out mirrors this from 0 up to 1. Afterwards fadingOut stays true, so the screen
        // remains covered.
        fader.startFadeOut(1f, b.b.a.n.a_2.i);
        assertEquals(0f, fader.alpha, 0f);
        fader.update();
        assertTrue(fader.alpha > 0f && !fader.finished);
        for (int frame = 0; frame < 70; frame++) fader.update();
        assertTrue(fader.finished);
        assertTrue(fader.fadingOut);
        assertEquals(1f, fader.alpha, 0f);
    }

    @Test
    public void settingsDefaultAndPersist() {
        // The argument is a version code. A second instance built with 9 still reports 8, because
        // the first run's value is stored and kept.
        GameSettings settings = new GameSettings(8);
        assertTrue(settings.sound && settings.ads && settings.autoSignIn && settings.offline && settings.showRateDialog);
        assertEquals("blue", settings.colour);
        assertEquals(0, settings.coins);

        settings.addCoins(25);
        settings.setSound(false);
        settings.setColour("black");
        // A new instance reads the stored values back, so changes made through the setters
        // persist.
        GameSettings again = new GameSettings(9);
        assertEquals(25, again.coins);
        assertFalse(again.sound);
        assertEquals("black", again.colour);
        assertEquals("the first run's version is kept", 8, again.versionCode);
    }
}
