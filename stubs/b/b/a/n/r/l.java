package b.b.a.n.r;

/**
 * Stand-in for libGDX's Sprite: position, size, origin, scale and rotation, and the
 * bounding rectangle that they give. Drawing draws nothing.
 */
public class l {
    /** width, height */
    public float l, m;
    /** scaleX, scaleY */
    public float q = 1f, r = 1f;
    /** Whether the geometry changed (set by callers that scale directly). */
    public boolean s;
    public float x, y, originX, originY, rotation;

    public l() {
    }

    public l(o region) {
        d(region.f_2, region.g);
        b(l / 2, m / 2);
    }

    public l(b.b.a.n.m texture) {
        d(texture.l(), texture.k());
        b(l / 2, m / 2);
    }

    /** setCenter */
    public void a(float centerX, float centerY) {
        c(centerX - l / 2, centerY - m / 2);
    }

    /** setCenterX */
    public void b(float centerX) {
        x = centerX - l / 2;
    }

    /** setCenterY */
    public void c(float centerY) {
        y = centerY - m / 2;
    }

    /** setX */
    public void f(float x) {
        this.x = x;
    }

    /** setY */
    public void g(float y) {
        this.y = y;
    }

    /** setPosition */
    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setOrigin */
    public void b(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setSize */
    public void d(float width, float height) {
        l = width;
        m = height;
    }

    /** setRotation, in degrees */
    public void d(float degrees) {
        rotation = degrees;
    }

    /** setScale */
    public void e(float scale) {
        q = scale;
        r = scale;
    }

    /** setAlpha */
    public void a(float alpha) {
    }

    /** flip */
    public void a(boolean x, boolean y) {
    }

    /** draw */
    public void a(m batch) {
        batch.check();
    }

    /** getBoundingRectangle: the corners scaled and rotated about the origin. */
    public b.b.a.o.j a() {
        float cos = (float) Math.cos(Math.toRadians(rotation));
        float sin = (float) Math.sin(Math.toRadians(rotation));
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int corner = 0; corner < 4; corner++) {
            float px = ((corner & 1) * l - originX) * q;
            float py = ((corner >> 1) * m - originY) * r;
            float cx = x + originX + px * cos - py * sin;
            float cy = y + originY + px * sin + py * cos;
            minX = Math.min(minX, cx);
            minY = Math.min(minY, cy);
            maxX = Math.max(maxX, cx);
            maxY = Math.max(maxY, cy);
        }
        return new b.b.a.o.j().a(minX, minY, maxX - minX, maxY - minY);
    }

    /** getWidth */
    public float f() {
        return l;
    }

    /** getHeight */
    public float b() {
        return m;
    }

    /** getX */
    public float g() {
        return x;
    }

    /** getY */
    public float h() {
        return y;
    }
}
