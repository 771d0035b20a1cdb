package b.b.a.j.f;

/** Stand-in for libGDX's TextureLoader; only its parameter class is used. */
public class o {
    /** TextureLoader.TextureParameter */
    public static class b_2 {
        /** minFilter, magFilter */
        public b.b.a.n.m.a_2 f, g;
    }
}
