package b.b.a.o;

/** Stand-in for libGDX's Rectangle: x, y, width, height. */
public class j {
    public float a, b_4, c, d;

    /** set */
    public j a(float x, float y, float width, float height) {
        a = x;
        b_4 = y;
        c = width;
        d = height;
        return this;
    }

    /** contains(x, y) */
    public boolean a(float x, float y) {
        return a <= x && a + c >= x && b_4 <= y && b_4 + d >= y;
    }

    /** contains(point) */
    public boolean a(l point) {
        return a(point.a, point.b_4);
    }
}
