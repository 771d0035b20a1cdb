package b.b.a.n.r;

/** Stand-in for libGDX's TextureRegion: a rectangle of a texture. */
public class o {
    public final b.b.a.n.m texture;
    public final int x, y;
    /** regionWidth, regionHeight */
    public int f_2, g;

    public o(b.b.a.n.m texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        f_2 = width;
        g = height;
    }
}
