package b.d.b.a.m;

/** Stand-in for Play services' OnCompleteListener. */
public interface b_2<T> {
    void a(f<T> task);
}
