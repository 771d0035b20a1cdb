/*
 * Wraps SharedPreferences, opening one editor lazily until flush.
 */
package b.b.a.l.a;

import android.content.SharedPreferences;

/** Stand-in for libGDX's AndroidPreferences, on SharedPreferences. */
public class s implements b.b.a.h {
    public SharedPreferences a;
    public SharedPreferences.Editor b;

    public s(SharedPreferences preferences) {
        a = preferences;
    }

    /** Starts editing. */
    public void a() {
        if (b == null) b = a.edit();
    }

    /** flush */
    public void b() {
        if (b != null) {
            b.apply();
            b = null;
        }
    }
}
