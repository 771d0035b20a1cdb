package b.b.a.l.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's AndroidApplication (the Activity that hosts the game; also Gdx.app).
 * Nothing is drawn: the View only sizes the game and takes touches. The game is created once
 * the View is laid out, resized with it and rendered once a frame (16 ms) from the main looper
 * while the activity is resumed.
 */
public class b_2 extends Activity {
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> runnables = new ArrayList<>();
    private b.b.a.d listener;
    private k input;
    private l graphics;
    private boolean created, running;
    private int width, height;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            handler.postDelayed(this, FRAME_MS);
            if (input.getWidth() == 0 || input.getHeight() == 0) return;
            if (!created) {
                created = true;
                graphics.c();
                listener.a();
            }
            if (input.getWidth() != width || input.getHeight() != height) {
                width = input.getWidth();
                height = input.getHeight();
                listener.a(width, height);
            }
            List<Runnable> posted = new ArrayList<>(runnables);
            runnables.clear();
            for (Runnable r : posted) r.run();
            graphics.c();
            listener.c();
            input.f();
        }
    };

    /** initializeForView: installs the statics and returns the game's View. */
    public View a(b.b.a.d listener, d config) {
        this.listener = listener;
        input = new k(this);
        a.d.b.c.e_3 = this;
        graphics = new l(input);
        a.d.b.c.f = graphics;
        a.d.b.c.h = input;
        a.d.b.c.i_2 = new i(this);
        a.d.b.c.j = new j();
        return input;
    }

    public b.b.a.d getApplicationListener() {
        return listener;
    }

    public Context getContext() {
        return this;
    }

    /** log */
    public void c(String tag, String message) {
        Log.i(tag, message);
    }

    /** error */
    public void a(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }

    /** getPreferences */
    public b.b.a.h a(String name) {
        return new s(getSharedPreferences(name, MODE_PRIVATE));
    }

    /** postRunnable: runs before the next render. */
    public void a(Runnable runnable) {
        runnables.add(runnable);
    }

    /** exit */
    public void e() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null && !running) {
            running = true;
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onPause() {
        running = false;
        handler.removeCallbacks(frame);
        if (created) listener.e();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (created) listener.b();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null && input.a(keyCode, event, true)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (input != null && input.a(keyCode, event, false)) return true;
        return super.onKeyUp(keyCode, event);
    }
}
