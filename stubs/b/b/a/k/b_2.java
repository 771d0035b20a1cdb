package b.b.a.k;

/** Stand-in for libGDX's Sound. */
public interface b_2 {
    /** play, with a volume from 0 to 1 */
    long a(float volume);
}
