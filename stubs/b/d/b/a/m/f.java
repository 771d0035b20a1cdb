package b.d.b.a.m;

import android.app.Activity;

/** Stand-in for Play services' Task: a result or a failure, reported to listeners on the main looper. */
public abstract class f<T> {
    /** isSuccessful */
    public abstract boolean c();

    /** getResult */
    public abstract T b();

    /** getException */
    public abstract Exception a();

    /** addOnCompleteListener, dropped when the activity stops */
    public abstract f<T> a(Activity activity, b_2<T> listener);

    /** addOnSuccessListener */
    public abstract f<T> a(d listener);

    /** addOnFailureListener */
    public abstract f<T> a(c listener);
}
