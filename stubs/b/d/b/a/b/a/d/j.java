package b.d.b.a.b.a.d;

/** Stand-in for the sign-in client's switch map: mode 1 the fallback intent, 2 the plain one, 3 none. */
public class j {
    public static final int[] a = {1, 2, 3};
}
