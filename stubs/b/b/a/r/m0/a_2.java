package b.b.a.r.m0;

/**
 * Stand-in for libGDX's ExtendViewport: the minimum world size scaled to fit the screen, then
 * extended along one side (up to the maximum) to fill it; unproject maps screen pixels (y down)
 * to world units (y up).
 */
public class a_2 {
    private final float minWidth, minHeight, maxWidth, maxHeight;
    private final b.b.a.n.i camera;
    /** worldWidth, worldHeight */
    public float b_4, c_3;
    private int screenX, screenY, screenWidth, screenHeight, fullHeight;

    public a_2(float minWidth, float minHeight, float maxWidth, float maxHeight, b.b.a.n.i camera) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.camera = camera;
        b_4 = minWidth;
        c_3 = minHeight;
    }

    public a_2(float minWidth, float minHeight) {
        this(minWidth, minHeight, 0, 0, new b.b.a.n.i());
    }

    /** update */
    public void a(int width, int height, boolean centerCamera) {
        float scale = Math.min(width / minWidth, height / minHeight);
        float worldWidth = minWidth, worldHeight = minHeight;
        int viewWidth = Math.round(minWidth * scale), viewHeight = Math.round(minHeight * scale);
        if (viewWidth < width) {
            float extra = (width - viewWidth) / scale;
            if (maxWidth > 0) extra = Math.min(extra, maxWidth - minWidth);
            worldWidth += extra;
            viewWidth += Math.round(extra * scale);
        } else if (viewHeight < height) {
            float extra = (height - viewHeight) / scale;
            if (maxHeight > 0) extra = Math.min(extra, maxHeight - minHeight);
            worldHeight += extra;
            viewHeight += Math.round(extra * scale);
        }
        b_4 = worldWidth;
        c_3 = worldHeight;
        screenWidth = viewWidth;
        screenHeight = viewHeight;
        screenX = (width - viewWidth) / 2;
        screenY = (height - viewHeight) / 2;
        fullHeight = height;
        camera.width = worldWidth;
        camera.height = worldHeight;
        if (centerCamera) {
            camera.x = worldWidth / 2;
            camera.y = worldHeight / 2;
        }
        camera.a();
    }

    /** apply */
    public void a(boolean centerCamera) {
        // Given false, this does nothing here, whereas libGDX's apply still sets the GL viewport
        // and updates the camera.
        if (centerCamera) {
            camera.x = b_4 / 2;
            camera.y = c_3 / 2;
            camera.a();
        }
    }

    /** unproject, in place */
    public b.b.a.o.l a(b.b.a.o.l point) {
        float x = point.a - screenX, y = fullHeight - point.b_4 - screenY;
        point.a = camera.x - b_4 / 2 + x * b_4 / screenWidth;
        point.b_4 = camera.y - c_3 / 2 + y * c_3 / screenHeight;
        return point;
    }
}
