package b.b.a.l.a;

/** Stand-in for libGDX's AndroidGL20: nothing is drawn. */
public class j {
    /** glClearColor */
    public void a(float r, float g, float b, float a) {
    }

    /** glClear */
    public void a(int mask) {
    }
}
