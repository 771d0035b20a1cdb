package b.b.a;

/** Stand-in for libGDX's Preferences; its one implementation is b.b.a.l.a.s. */
public interface h {
}
