package b.b.a.n.r;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's TextureAtlas, read from its .atlas text: pages (image, then "key: value"
 * lines) and regions (a name, then indented "key: value" lines), pages split by blank lines.
 */
public class n {
    private static class Region {
        String name;
        int index = -1, x, y, width, height;
        b.b.a.n.m page;
    }

    private final List<Region> regions = new ArrayList<>();

    public n(b.b.a.m.a_2 file) {
        String dir = file.path().contains("/") ? file.path().substring(0, file.path().lastIndexOf('/') + 1) : "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.read(), StandardCharsets.UTF_8))) {
            b.b.a.n.m page = null;
            Region region = null;
            boolean newPage = true;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty()) {
                    newPage = true;
                    region = null;
                } else if (newPage) {
                    page = new b.b.a.n.m(new b.b.a.l.a.h(a.d.b.c.i_2.c_3, dir + line.trim(), b.b.a.c.a_2.Internal));
                    newPage = false;
                } else if (!line.contains(":")) {
                    region = new Region();
                    region.name = line.trim();
                    region.page = page;
                    regions.add(region);
                } else if (region != null) {
                    String key = line.substring(0, line.indexOf(':')).trim();
                    String[] values = line.substring(line.indexOf(':') + 1).split(",");
                    // Only the xy, size and index keys are read; rotate, orig, offset and the
                    // page's format, filter and repeat lines are skipped, whereas libGDX's
                    // TextureAtlas applies them.
                    if (key.equals("xy")) {
                        region.x = Integer.parseInt(values[0].trim());
                        region.y = Integer.parseInt(values[1].trim());
                    } else if (key.equals("size")) {
                        region.width = Integer.parseInt(values[0].trim());
                        region.height = Integer.parseInt(values[1].trim());
                    } else if (key.equals("index")) {
                        region.index = Integer.parseInt(values[0].trim());
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read atlas: " + file.path(), e);
        }
    }

    private Region find(String name, int index) {
        for (Region region : regions) {
            if (region.name.equals(name) && (index < 0 || region.index == index)) return region;
        }
        return null;
    }

    private static o region(Region region) {
        return region == null ? null : new o(region.page, region.x, region.y, region.width, region.height);
    }

    /** createSprite: a new sprite each call, or null when there is no such region. */
    public l a(String name) {
        return a(name, -1);
    }

    /** createSprite(name, index) */
    public l a(String name, int index) {
        Region found = find(name, index);
        return found == null ? null : new l(region(found));
    }

    /** findRegion */
    public o b(String name) {
        return region(find(name, -1));
    }
}
