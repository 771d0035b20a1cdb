package b.b.a.n.r;

/** Stand-in for libGDX's TextureRegion: a rectangle of a texture. */
public class o {
    /** regionWidth, regionHeight */
    public int f_2, g;

    public o(b.b.a.n.m texture, int x, int y, int width, int height) {
        f_2 = width;
        g = height;
    }
}
