package b.d.b.a.h;

import android.view.View;

/** Stand-in for Play games services' call that sets the view for pop-ups. */
public class x implements Runnable {
    /** The view that pop-ups show over (null before the activity is attached). */
    public static View popupView;
    private final View view;

    public x(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        popupView = view;
    }
}
