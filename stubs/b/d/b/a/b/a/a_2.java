package b.d.b.a.b.a;

/** Stand-in for Play services' Auth. */
public class a_2 {
    /** GoogleSignInApi */
    public static final Object f = new b.d.b.a.b.a.d.e.g();
}
