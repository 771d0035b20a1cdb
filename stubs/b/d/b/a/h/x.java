package b.d.b.a.h;

import android.view.View;

/** Stand-in for Play games services' call that sets the view for pop-ups. */
public class x implements Runnable {
    public x(View view) {
    }

    @Override
    public void run() {
    }
}
