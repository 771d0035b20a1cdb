package b.b.a.n;

/** Stand-in for libGDX's Pixmap: a size and a fill colour. */
public class j {
    /** Pixmap.Format */
    public enum c {
        RGBA8888
    }

    public final int width, height;
    /** The current colour, RGBA8888. */
    public int b_4;

    public j(int width, int height, c format) {
        this.width = width;
        this.height = height;
    }

    /** fill: nothing is drawn */
    public void j() {
    }

    /** dispose */
    public void a() {
    }
}
