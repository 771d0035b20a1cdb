package b.b.a.n.r;

/** Stand-in for libGDX's Batch. */
public interface a_2 {
}
