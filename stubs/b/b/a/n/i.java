package b.b.a.n;

/** Stand-in for libGDX's OrthographicCamera: a position and a viewport size. */
public class i {
    /** The combined matrix (nothing is drawn with it). */
    public final float[] f = new float[16];
    public float x, y, width, height;

    /** setToOrtho: the camera looks at the centre of a width x height area. */
    public void a(boolean yDown, float viewportWidth, float viewportHeight) {
        width = viewportWidth;
        height = viewportHeight;
        x = viewportWidth / 2;
        y = viewportHeight / 2;
        a();
    }

    /** update */
    public void a() {
        f[0] = width == 0 ? 0 : 2 / width;
        f[5] = height == 0 ? 0 : 2 / height;
        f[12] = -x * f[0];
        f[13] = -y * f[5];
        f[15] = 1;
    }
}
