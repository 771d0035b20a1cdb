package b.d.b.a.m;

/** Stand-in for Play services' OnCanceledListener. */
public interface a_2 {
    void a();
}
