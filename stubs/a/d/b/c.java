package a.d.b;

/**
 * Stand-in for libGDX's static holder (Gdx.app, graphics, input, files, gl), TimeUtils and
 * Preconditions, merged under one shrunk name. The application stand-in sets the fields.
 */
public class c {
    /** Gdx.app */
    public static b.b.a.l.a.b_2 e_3;
    /** Gdx.graphics */
    public static b.b.a.l.a.l f;
    /** Gdx.input */
    public static b.b.a.l.a.k h;
    /** Gdx.files */
    public static b.b.a.l.a.i i_2;
    /** Gdx.gl */
    public static b.b.a.l.a.j j;

    /** TimeUtils.millis() */
    public static long g() {
        return System.currentTimeMillis();
    }

    /** TimeUtils.timeSinceNanos(nanos) */
    public static long a(long nanos) {
        return System.nanoTime() - nanos;
    }

    /** Preconditions.checkNotNull(reference) */
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    /** Preconditions.checkNotNull(reference, message) */
    public static <T> T b(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
