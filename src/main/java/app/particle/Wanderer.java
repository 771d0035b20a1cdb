/*
 * Holds a drifting particle's position, angle, heading, alpha and lifetime; the constructor picks
 * direction 0 or 1, sets angle and heading, then calls move once, and move can be called again to
 * step further.
 */
package app.particle;

import b.b.a.o.f;

public class Wanderer {

    public float x, y, angle, heading, lifetime, alpha;
    public int direction;
    public boolean dead;

    public Wanderer(float x, float y, float speed) {
        this.x = x;
        this.y = y;
        if (f.a.nextBoolean())
            direction = 0;
        else
            direction = 1;

        angle = f.a(1, 360);
        heading = f.a(1, 360);
        move(f.c(5.0f, speed - 5.0f));
        // 24 × 60 gives a starting lifetime of 1440.
        lifetime = 24.0f * 60.0f;
        alpha = 1.0f;
        dead = false;
    }


    public float getAlpha() {
        return alpha;
    }

    /**
     * Steps x and y by speed scaled with f.f(angle) and f.b(angle), so each step follows angle.
     */
    public final void move(float speed) {
        float xspeed = speed * f.f(angle);
        float yspeed = speed * f.b(angle);
        x += xspeed;
        y += yspeed;
    }
}
