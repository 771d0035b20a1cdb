package b.b.a.n.r.p;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for gdx-freetype's FreeTypeFontGenerator: fonts from a TTF file, read by the JDK. */
public class a_2 {
    /** FreeTypeFontParameter */
    public static class b_2 {
        /** size */
        public int a = 16;
        /** color */
        public b.b.a.n.a_2 d = b.b.a.n.a_2.e;
        /** characters (null: every character of the font) */
        public String t;
        /** minFilter, magFilter */
        public b.b.a.n.m.a_2 y, z;
        /** borderWidth */
        public float g;
        /** borderColor */
        public b.b.a.n.a_2 h;
    }

    private final Font font;

    public a_2(b.b.a.m.a_2 file) {
        try (InputStream in = file.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (IOException | FontFormatException e) {
            throw new RuntimeException("Couldn't load font: " + file.path(), e);
        }
    }

    /** generateFont */
    public b.b.a.n.r.b_2 a(b_2 parameter) {
        return new b.b.a.n.r.b_2(font.deriveFont((float) parameter.a), parameter.t, parameter.d);
    }

    /** dispose */
    public void a() {
    }
}
