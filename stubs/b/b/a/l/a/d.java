package b.b.a.l.a;

/** Stand-in for libGDX's AndroidApplicationConfiguration; the stand-in ignores its flags. */
public class d {
    public boolean h, i, j, o;
}
