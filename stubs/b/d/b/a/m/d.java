package b.d.b.a.m;

/** Stand-in for Play services' OnSuccessListener. */
public interface d {
    void a(Object result);
}
