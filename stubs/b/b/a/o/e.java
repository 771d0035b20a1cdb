package b.b.a.o;

/** Stand-in for libGDX's Intersector. */
public class e {
    /** overlaps(circle, rectangle): the rectangle's nearest point lies within the radius. */
    public static boolean a(a_2 circle, j rectangle) {
        float closestX = Math.max(rectangle.a, Math.min(circle.a, rectangle.a + rectangle.c));
        float closestY = Math.max(rectangle.b_4, Math.min(circle.b, rectangle.b_4 + rectangle.d));
        float dx = circle.a - closestX, dy = circle.b - closestY;
        return dx * dx + dy * dy < circle.c * circle.c;
    }
}
