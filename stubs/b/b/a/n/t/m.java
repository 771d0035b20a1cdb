package b.b.a.n.t;

/** Stand-in for libGDX's PixmapTextureData: the pixmap's size. */
public class m {
    public final int width, height;

    public m(b.b.a.n.j pixmap, b.b.a.n.j.c format, boolean useMipMaps, boolean disposePixmap, boolean managed) {
        width = pixmap.width;
        height = pixmap.height;
    }
}
