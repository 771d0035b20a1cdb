package b.a.a.a;

/** The shrunk build's outlined helper: asset paths built from a prefix, a colour and a suffix. */
public final class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /** Queues the asset at prefix + colour + suffix on the asset manager. */
    public static void a(StringBuilder prefix, String colour, String suffix, b.b.a.j.d assets, Class<?> type) {
        prefix.append(colour).append(suffix);
        assets.c(prefix.toString(), type);
    }

    /** Gets the loaded asset at prefix + colour + suffix from the asset manager. */
    public static Object b(StringBuilder prefix, String colour, String suffix, b.b.a.j.d assets, Class<?> type) {
        prefix.append(colour).append(suffix);
        return assets.a(prefix.toString(), type);
    }
}
