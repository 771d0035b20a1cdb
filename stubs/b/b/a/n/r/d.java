package b.b.a.n.r;

/** Stand-in for libGDX's GlyphLayout: a text's width and height in a font. */
public class d {
    /** width, height */
    public float b_4, c;

    /** setText */
    public void a(b_2 font, String text) {
        a(font, text, font.color, 0f, 0, false);
    }

    /** setText with a colour, a target width, an alignment and wrapping (one line here). */
    public void a(b_2 font, String text, b.b.a.n.a_2 color, float targetWidth, int halign, boolean wrap) {
        float[] size = font.measure(text);
        b_4 = size[0];
        c = size[1];
    }
}
