package b.d.b.a.a;

import android.os.Bundle;

/** Stand-in for AdMob's AdRequest. */
public class d {
    /** The request's data. */
    public final Bundle a = new Bundle();

    /** AdRequest.Builder */
    public static class a_2 {
        /** build */
        public d a() {
            return new d();
        }
    }
}
