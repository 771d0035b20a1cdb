package game.cannonade.entity;

import b.b.a.n.r.m;
import b.b.a.n.r.o;

/**
 *
 * Manages the border elements around an area
 */

public class BorderFrame {

    /**
     * Width of the framed area
     */
    public float width;
    /**
     * Height of the framed area
     */
    public float height;
    /**
     * Width of borders
     */
    public float borderWidth;
    /**
     * Border color
     */
    public b.b.a.n.a_2 texture;

    /**
     * Creates new BorderFrame
     */
    public BorderFrame(float areaWidth, float areaHeight, float borderWidth, b.b.a.n.a_2 texture){
        this.width = areaWidth;
        this.height = areaHeight;
        this.borderWidth = borderWidth;
        this.texture = texture;
    }

    /**
     * Draws the four borders of the frame
     */

    public void draw(m batch, o pixel){
        // All four borders lie inside the area. With width 720 and borderWidth 10, the right
        // border starts at x = 710. The side borders span the full height, so each corner square
        // is drawn twice.
        batch.a(this.texture);
        // Border along the edge at y = 0
        batch.a(pixel, 0, 0, this.width, this.borderWidth);
        // Border along the edge at y = height
        batch.a(pixel, 0, this.height - this.borderWidth,  this.width, this.borderWidth);
        // Right border
        batch.a(pixel, this.width - this.borderWidth, 0, this.borderWidth, this.height);
        // Left border
        batch.a(pixel, 0, 0, this.borderWidth, this.height);
        // Return previous color
        batch.a(1f, 1f, 1f, 1f);
    }
}
