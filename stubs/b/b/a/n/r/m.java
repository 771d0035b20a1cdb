package b.b.a.n.r;

/** Stand-in for libGDX's SpriteBatch: it keeps its tint and checks begin/end; nothing is drawn. */
public class m implements a_2 {
    /** The current tint. */
    public b.b.a.n.a_2 q = new b.b.a.n.a_2(1f, 1f, 1f, 1f);
    /** The packed tint. */
    public float r = q.b();
    private boolean drawing;

    /** begin */
    public void b() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    /** end */
    public void c() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    /** dispose */
    public void a() {
    }

    /** setProjectionMatrix */
    public void a(float[] projection) {
    }

    /** setColor */
    public void a(b.b.a.n.a_2 tint) {
        q.a(tint);
        r = q.b();
    }

    /** setColor */
    public void a(float red, float green, float blue, float alpha) {
        a(new b.b.a.n.a_2(red, green, blue, alpha));
    }

    /** draw(Texture, x, y) */
    public void a(b.b.a.n.m texture, float x, float y) {
        a(texture, x, y, texture.l(), texture.k());
    }

    /** draw(Texture, x, y, width, height) */
    public void a(b.b.a.n.m texture, float x, float y, float width, float height) {
        check();
    }

    /** draw(TextureRegion, x, y, width, height) */
    public void a(o region, float x, float y, float width, float height) {
        check();
    }

    void check() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }
}
