package b.b.a.l.a;

import android.os.SystemClock;
import android.view.View;

/** Stand-in for libGDX's AndroidGraphics: the View's size and the time between frames. */
public class l {
    private final View view;
    private long last = -1;
    private float delta;

    public l(View view) {
        this.view = view;
    }

    /** Marks a frame: the delta is the time since the last mark. */
    void c() {
        long now = SystemClock.uptimeMillis();
        delta = last < 0 ? 0f : (now - last) / 1000f;
        last = now;
    }

    /** getDeltaTime */
    public float d() {
        return delta;
    }

    /** getWidth */
    public int a() {
        return view.getWidth();
    }

    /** getHeight */
    public int b() {
        return view.getHeight();
    }
}
