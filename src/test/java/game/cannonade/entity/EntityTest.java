/*
 * Checks the game's entities on their own: the cannon arm's launch distance and its return to
 * ready, the cannonball's flight and off-screen edge, the platform's extend and retract cycle, and
 * the zoom button's click on release. Updates use 0.016 s steps, and each loop is capped by a
 * frame count so that a stuck entity fails an assert instead of hanging.
 */
package game.cannonade.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.lanribex.cannonade.Player;
import b.b.a.n.r.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EntityTest {
    private static l sprite(float width, float height) {
        l sprite = new l();
        sprite.d(width, height);
        return sprite;
    }

    @Test
    public void armLaunchDistances() {
        // Only the fifth argument changes across the three arms, and each value picks a branch of
        // the launch distance: 5 gives 360, 60 gives 140.625 and 100 gives (360 − 109) / 2 =
        // 125.5.
        CannonArm arm = new CannonArm(sprite(40, 200), 360, 640, 50, 5, false);
        arm.launch();
        assertEquals("a full turn near 0 degrees", 360f, arm.flightDistance, 0f);
        arm = new CannonArm(sprite(40, 200), 360, 640, 50, 60, false);
        arm.launch();
        assertEquals("the braking distance below 78.75", 140.625f, arm.flightDistance, 0.001f);
        arm = new CannonArm(sprite(40, 200), 360, 640, 50, 100, false);
        arm.launch();
        assertEquals("half the free space above", (360 - 109) / 2f, arm.flightDistance, 0.001f);
    }

    @Test
    public void armReturnsToReadyAfterLaunch() {
        CannonArm arm = new CannonArm(sprite(40, 200), 360, 640, 50, 60, false);
        arm.launch();
        assertFalse(arm.isReady());
        // 600 frames of 0.016 s cap the wait at 9.6 s.
        for (int frame = 0; frame < 600 && !arm.isReady(); frame++) arm.rotate(0.016f);
        assertTrue(arm.isReady());
        assertFalse(arm.flying);
        assertEquals(-arm.angle, arm.sprite.rotation, 0f);
    }

    @Test
    public void ballFliesAlongItsAngleUntilOffScreen() {
        Cannonball ball = new Cannonball(20);
        ball.startX = 360;
        ball.startY = 640;
        // A quarter second at angle 90 moves the ball 240 along x alone, which is 960 units a
        // second.
        ball.update(0.25f, 90);
        assertEquals(360 + 240, ball.position.a, 0.01f);
        assertEquals(640, ball.position.b, 0.01f);
        assertFalse(ball.isOffScreen(720, 1280));
        // The left off-screen edge lies between x 61, still on screen, and x 60.
        ball.position.a = 61;
        assertFalse(ball.isOffScreen(720, 1280));
        ball.position.a = 60;
        assertTrue(ball.isOffScreen(720, 1280));
    }

    @Test
    public void barExtendsAroundItsGapAndRetracts() {
        Platform bar = new Platform(0, 720, 1280);
        for (int frame = 0; frame < 100 && !bar.extending; frame++) bar.update(0.016f);
        assertTrue(bar.extending);
        // The parts span the 720 width: the top runs from 0 to the gap's start, then comes a 250
        // gap, then the bottom runs to 720.
        assertEquals(250f, bar.verticalSize, 0f);
        assertEquals(0f, bar.topPart.a, 0f);
        assertEquals(bar.centerPart.a, bar.topPart.c, 0.01f);
        assertEquals(bar.centerPart.a + 250, bar.bottomPart.a, 0.01f);
        assertEquals(720f, bar.bottomPart.a + bar.bottomPart.c, 0.01f);

        bar.retract();
        for (int frame = 0; frame < 100 && !bar.isFinished(); frame++) bar.update(0.016f);
        assertTrue(bar.isFinished());
        assertTrue(bar.verticalSize <= 0f);
        // After retracting, the three sizes still sum to 720, with the gap's share now zero or
        // less.
        assertEquals(720f, bar.topPart.c + bar.verticalSize + bar.bottomPart.c, 0.01f);
    }

    @Test
    public void buttonClicksOnlyOnReleaseOverIt() {
        b.b.a.l.a.b_2 app = Player.launch();
        ZoomController button = new ZoomController(sprite(100, 100), 360, 640);
        b.b.a.o.l touch = new b.b.a.o.l(360, 640);

        // Pressing on the button zooms it past 1, and releasing over it clicks.
        Player.touch(app, MotionEvent.ACTION_DOWN, 360, 640);
        button.update(touch);
        assertTrue(button.zoom > 1f);
        Player.touch(app, MotionEvent.ACTION_UP, 360, 640);
        button.update(touch);
        assertTrue(button.clicked);

        button.reset();
        Player.touch(app, MotionEvent.ACTION_DOWN, 360, 640);
        button.update(touch);
        // Releasing at (20, 1260), away from the button, must not click.
        Player.touch(app, MotionEvent.ACTION_UP, 20, 1260);
        button.update(new b.b.a.o.l(20, 1260));
        assertFalse(button.clicked);
    }
}
