package b.b.a;

/** Stand-in for libGDX's Screen. */
public interface i {
    /** show */
    void k();

    /** render */
    void a(float delta);

    /** resize */
    void a(int width, int height);

    /** pause */
    void g();

    /** hide */
    void l();
}
