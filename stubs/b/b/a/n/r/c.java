package b.b.a.n.r;

/** Stand-in for libGDX's BitmapFontCache: drawing draws nothing. */
public class c {
    c(b_2 font) {
    }

    /** clear */
    public void a() {
    }

    /** addText */
    public void a(d layout, float x, float y) {
    }

    /** draw */
    public void a(m batch) {
        batch.check();
    }
}
