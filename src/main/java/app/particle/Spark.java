/*
 * Holds one particle's position, angle, spin direction and fade; the constructor shifts the start
 * point once by speedInPixels along heading, and repeated fadeOut calls take fade from 1 down to
 * 0.
 */
package app.particle;

import b.b.a.o.f;

public class Spark {

    public float x, y, angle, fade;
    public int direction;

    public Spark(float x, float y) {
        this.x = x;
        this.y = y;
        if (f.a.nextBoolean())
            direction = 0;
        else
            direction = 1;

        this.angle = f.a(1, 360);

        float speedInPixels = f.a(0, 20);

        float heading = f.a(1, 360);

        float xspeed = speedInPixels * f.f(heading);
        float yspeed = speedInPixels * f.b(heading);

        this.x += xspeed;
        this.y += yspeed;

        fade = 1.0f;
    }

    public float getAngle() {
        return angle;
    }

    public void fadeOut(float deltaTime) {
        if (fade > 0.0f) {
            // Fade drops four units per unit of deltaTime, so from 1.0 it hits zero after 0.25 in
            // total; steps of 0.1 give 0.6, 0.2, then -0.2, which is clamped to 0.
            fade -= deltaTime * 4;

            if (fade < 0.0f)
                fade = 0.0f;
        }
    }

    public int getDirection() {
        return direction;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
