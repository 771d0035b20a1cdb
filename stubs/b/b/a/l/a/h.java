package b.b.a.l.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's AndroidFileHandle for internal files: an asset of the APK. */
public class h extends b.b.a.m.a_2 {
    private final AssetManager assets;
    private final String path;

    public h(AssetManager assets, String path, b.b.a.c.a_2 type) {
        super(null);
        this.assets = assets;
        this.path = path;
    }

    @Override
    public InputStream read() throws IOException {
        return assets.open(path);
    }

    @Override
    public String path() {
        return path;
    }
}
