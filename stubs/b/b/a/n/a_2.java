/*
 * Four float channels, packed on demand.
 */
package b.b.a.n;

/** Stand-in for libGDX's Color: r, g, b, alpha from 0 to 1. */
public class a_2 {
    /** WHITE */
    public static final a_2 e = new a_2(1f, 1f, 1f, 1f);
    /** BLACK */
    public static final a_2 i = new a_2(0f, 0f, 0f, 1f);

    public float a, b_4, c, d;

    /**
     * Unlike libGDX's Color, the values are not clamped to 0–1.
     */
    public a_2(float r, float g, float b, float alpha) {
        a = r;
        b_4 = g;
        c = b;
        d = alpha;
    }

    public a_2(a_2 color) {
        this(color.a, color.b_4, color.c, color.d);
    }

    /** set */
    public a_2 a(a_2 color) {
        a = color.a;
        b_4 = color.b_4;
        c = color.c;
        d = color.d;
        return this;
    }

    /** rgba8888 */
    public static int b(float r, float g, float b, float alpha) {
        return ((int) (r * 255) << 24) | ((int) (g * 255) << 16) | ((int) (b * 255) << 8) | (int) (alpha * 255);
    }

    /** toFloatBits: the packed ABGR colour */
    public float b() {
        int bits = ((int) (255 * d) << 24) | ((int) (255 * c) << 16) | ((int) (255 * b_4) << 8) | (int) (255 * a);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }
}
