package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Hosts an empty game in the engine's Android application for a few frames, as a phone would. */
public final class EngineHost {
    public static b.b.a.l.a.b_2 start() {
        ActivityController<b.b.a.l.a.b_2> controller = Robolectric.buildActivity(b.b.a.l.a.b_2.class).create();
        b.b.a.l.a.b_2 app = controller.get();
        app.setContentView(app.a(new b.b.a.d() {
            @Override
            public void a() {
            }
        }, new b.b.a.l.a.d()));
        controller.start().resume().visible();
        frames(3);
        return app;
    }

    public static void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    /** A touch on the screen point (x, y), with frames between its down and up. */
    public static void touch(b.b.a.l.a.b_2 app, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        app.dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }

    private EngineHost() {
    }
}
