package b.b.a.l.a;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for libGDX's AndroidInput (Gdx.input), together with the game's View that feeds it:
 * one pointer in screen pixels, keys held, and the keys the game catches.
 */
public class k extends View {
    private final Set<Integer> pressed = new HashSet<>();
    private final Set<Integer> caught = new HashSet<>();
    private int x, y;
    private boolean touched, justTouched;

    public k(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = (int) event.getX();
        y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                justTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                break;
            default:
        }
        return true;
    }

    /** A key from the activity; true when the game catches it. */
    boolean a(int keyCode, KeyEvent event, boolean down) {
        if (down) pressed.add(keyCode);
        else pressed.remove(keyCode);
        return caught.contains(keyCode);
    }

    /** Ends the frame: a touch-down counts as just touched for one frame. */
    void f() {
        justTouched = false;
    }

    /** justTouched */
    public boolean a() {
        return justTouched;
    }

    /** isTouched */
    public boolean c() {
        return touched;
    }

    /** isKeyPressed */
    public boolean a(int key) {
        return pressed.contains(key);
    }

    /** setCatchKey */
    public void a(int key, boolean catchKey) {
        if (catchKey) caught.add(key);
        else caught.remove(key);
    }

    /** getX */
    public int b() {
        return x;
    }

    /** getY */
    public int d() {
        return y;
    }
}
