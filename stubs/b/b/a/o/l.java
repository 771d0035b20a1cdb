package b.b.a.o;

/** Stand-in for libGDX's Vector2. */
public class l {
    public float a, b_4;

    public l() {
    }

    public l(float x, float y) {
        a = x;
        b_4 = y;
    }
}
