/*
 * Reads and writes the wrapped File directly.
 */
package b.b.a.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for libGDX's FileHandle over a local file. */
public class a_2 {
    private final File file;

    public a_2(File file) {
        this.file = file;
    }

    public InputStream read() throws IOException {
        return new FileInputStream(file);
    }

    public String path() {
        return file.getPath();
    }

    /** exists */
    public boolean b() {
        return file.exists();
    }

    /** writeString */
    public void a(String text, boolean append) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failure gives a plain RuntimeException, where libGDX throws GdxRuntimeException.
            throw new RuntimeException("Error writing file: " + file, e);
        }
    }

    /** Reads the whole file. */
    public byte[] readBytes() {
        try (InputStream in = read()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path(), e);
        }
    }
}
