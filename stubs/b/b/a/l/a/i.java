package b.b.a.l.a;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;

/** Stand-in for libGDX's AndroidFiles: assets and local files in the app's files dir. */
public class i {
    public AssetManager c_3;
    private final File localRoot;

    public i(Context context) {
        c_3 = context.getAssets();
        localRoot = context.getFilesDir();
    }

    /** local */
    public b.b.a.m.a_2 c(String path) {
        return new b.b.a.m.a_2(new File(localRoot, path));
    }
}
