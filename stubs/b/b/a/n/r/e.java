package b.b.a.n.r;

/** Stand-in for libGDX's BitmapFont.BitmapFontData: the font's scale. */
public class e {
    float scale = 1f;

    /** setScale */
    public void a(float scale) {
        this.scale = scale;
    }
}
