package b.b.a.c;

/** Stand-in for libGDX's Files.FileType. */
public enum a_2 {
    Internal
}
