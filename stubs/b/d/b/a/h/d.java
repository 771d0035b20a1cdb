package b.d.b.a.h;

import android.content.Context;

/** Stand-in for Play games services' GamesClient. */
public class d extends b.d.b.a.d.m.d<c.a_2> {
    public d(Context context, c.a_2 options) {
        super(context, options);
    }
}
