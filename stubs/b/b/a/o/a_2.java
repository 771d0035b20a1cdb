package b.b.a.o;

/** Stand-in for libGDX's Circle: x, y and radius. */
public class a_2 {
    public float a, b, c;

    /** setPosition */
    public void a(float x, float y) {
        a = x;
        b = y;
    }
}
