package b.b.a;

/**
 * Stand-in for libGDX's Game (the application listener that shows one screen at a time).
 */
public abstract class d {
    /** The current screen. */
    public i a_5;

    /** create */
    public abstract void a();

    /** dispose: hides the current screen. */
    public void b() {
        if (a_5 != null) a_5.l();
    }

    /** render: renders the current screen with the frame's delta time. */
    public void c() {
        if (a_5 != null) a_5.a(a.d.b.c.f.d());
    }

    /** resize */
    public void a(int width, int height) {
        if (a_5 != null) a_5.a(width, height);
    }

    /** pause */
    public void e() {
        if (a_5 != null) a_5.g();
    }

    /** setScreen: hides the old screen, shows the new one and sizes it to the graphics. */
    public void a(i screen) {
        if (a_5 != null) a_5.l();
        a_5 = screen;
        if (a_5 != null) {
            a_5.k();
            a_5.a(a.d.b.c.f.a(), a.d.b.c.f.b());
        }
    }
}
