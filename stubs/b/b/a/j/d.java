package b.b.a.j;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX's AssetManager: a queue of assets loaded from the APK's assets one a step
 * (or all at once), then looked up by path. It loads textures, texture atlases and sounds.
 */
public class d {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> assets = new HashMap<>();

    /** load */
    public void c(String path, Class<?> type) {
        if (!assets.containsKey(path)) queue.put(path, type);
    }

    /** load with parameters (the texture filters change nothing here) */
    public void a(String path, Class<?> type, b.b.a.j.f.o.b_2 parameter) {
        c(path, type);
    }

    /** finishLoading */
    public void k() {
        while (!m()) {
        }
    }

    /** update: loads one queued asset; true once the queue is empty. */
    public boolean m() {
        if (queue.isEmpty()) return true;
        Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
        queue.remove(next.getKey());
        assets.put(next.getKey(), loadAsset(next.getKey(), next.getValue()));
        return queue.isEmpty();
    }

    private Object loadAsset(String path, Class<?> type) {
        b.b.a.l.a.h file = new b.b.a.l.a.h(a.d.b.c.i_2.c_3, path, b.b.a.c.a_2.Internal);
        if (type == b.b.a.n.m.class) return new b.b.a.n.m(file);
        if (type == b.b.a.n.r.n.class) return new b.b.a.n.r.n(file);
        if (type == b.b.a.k.b_2.class) return new b.b.a.l.a.t(file);
        throw new IllegalArgumentException("No loader for type: " + type.getName());
    }

    /** get */
    public <T> T a(String path, Class<T> type) {
        Object asset = assets.get(path);
        if (asset == null) throw new IllegalStateException("Asset not loaded: " + path);
        return type.cast(asset);
    }

    /** isLoaded(path, type) */
    public boolean b(String path, Class<?> type) {
        return type.isInstance(assets.get(path));
    }

    /** isLoaded(path) */
    public boolean e(String path) {
        return assets.containsKey(path);
    }

    /** unload */
    public void f(String path) {
        queue.remove(path);
        assets.remove(path);
    }

    /** dispose */
    public void a() {
        queue.clear();
        assets.clear();
    }
}
