package b.b.a.n.r;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for libGDX's BitmapFont: a TrueType font at a size, with its character set, whose
 * metrics the JDK measures. Drawing draws nothing.
 */
public class b_2 {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

    private final Font font;
    private final String characters;
    /** The font's data (its scale). */
    public final e a_5 = new e();
    /** The font's cache. */
    public final c c = new c(this);
    public final b.b.a.n.a_2 color = new b.b.a.n.a_2(1f, 1f, 1f, 1f);

    public b_2(Font font, String characters, b.b.a.n.a_2 color) {
        this.font = font;
        this.characters = characters;
        this.color.a(color);
    }

    /** The text's width and height at the current scale; glyphs the font lacks are left out. */
    float[] measure(String text) {
        StringBuilder shown = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (characters == null || characters.indexOf(ch) >= 0) shown.append(ch);
        }
        if (shown.length() == 0) return new float[] {0f, 0f};
        Rectangle2D bounds = font.createGlyphVector(CONTEXT, shown.toString()).getVisualBounds();
        return new float[] {(float) bounds.getWidth() * a_5.scale, (float) bounds.getHeight() * a_5.scale};
    }

    /** dispose */
    public void a() {
    }

    /** setColor */
    public void a(b.b.a.n.a_2 color) {
        this.color.a(color);
    }

    /** setColor */
    public void a(float red, float green, float blue, float alpha) {
        color.a(new b.b.a.n.a_2(red, green, blue, alpha));
    }

    /** draw: lays the text out at (x, y) in the font's colour; nothing is drawn. */
    public d a(m batch, String text, float x, float y) {
        batch.check();
        d layout = new d();
        layout.a(this, text);
        return layout;
    }
}
