package b.d.b.a.m;

/** Stand-in for Play services' OnFailureListener. */
public interface c {
    void a(Exception exception);
}
