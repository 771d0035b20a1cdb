package b.b.a.n.r;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's BitmapFontCache: the layouts added to it; drawing draws nothing. */
public class c {
    private final b_2 font;
    public final List<d> layouts = new ArrayList<>();

    c(b_2 font) {
        this.font = font;
    }

    /** clear */
    public void a() {
        layouts.clear();
    }

    /** addText */
    public void a(d layout, float x, float y) {
        layouts.add(layout);
    }

    /** draw */
    public void a(m batch) {
        batch.check();
    }
}
