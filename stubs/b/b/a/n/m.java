/*
 * Keeps only a size; no pixels are decoded.
 */
package b.b.a.n;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's Texture: its size, from the pixmap or from the PNG file's header. */
public class m {
    /** Texture.TextureFilter */
    public enum a_2 {
        Linear
    }

    private final int width, height;

    public m(b.b.a.n.t.m data) {
        width = data.width;
        height = data.height;
    }

    public m(b.b.a.m.a_2 file) {
        byte[] header = new byte[24];
        try (InputStream in = file.read()) {
            if (in.readNBytes(header, 0, 24) < 24) throw new IOException("not a PNG file");
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture: " + file.path(), e);
        }
        // PNG width and height are big-endian at bytes 16 and 20.
        width = readInt(header, 16);
        height = readInt(header, 20);
    }

    private static int readInt(byte[] bytes, int at) {
        return (bytes[at] & 0xff) << 24 | (bytes[at + 1] & 0xff) << 16 | (bytes[at + 2] & 0xff) << 8 | (bytes[at + 3] & 0xff);
    }

    /** getWidth */
    public int l() {
        return width;
    }

    /** getHeight */
    public int k() {
        return height;
    }

    /** dispose */
    public void a() {
    }
}
