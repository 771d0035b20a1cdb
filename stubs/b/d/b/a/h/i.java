package b.d.b.a.h;

import android.content.Context;

/** Stand-in for Play games services' PlayersClient. */
public class i extends b.d.b.a.d.m.d<c.a_2> {
    public i(Context context, c.a_2 options) {
        super(context, options);
    }
}
