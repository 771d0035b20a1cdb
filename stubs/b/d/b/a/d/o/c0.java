package b.d.b.a.d.o;

/** Stand-in for Play services' ResultConverter to no result (Void). */
public class c0 {
}
