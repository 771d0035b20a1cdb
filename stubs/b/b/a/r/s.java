package b.b.a.r;

import java.util.HashMap;

/** Stand-in for libGDX's ObjectMap. */
public class s<K, V> extends HashMap<K, V> {
    /** get */
    public V b(K key) {
        return get(key);
    }
}
