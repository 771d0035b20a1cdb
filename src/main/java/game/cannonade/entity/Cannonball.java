package game.cannonade.entity;

import b.b.a.o.f;

/**
 * Represents the cannonball in air.
 */
public class Cannonball {
    /**
     * Position of the cannonball in pixels.
     */
    public b.b.a.o.a_2 position;
    /**
     * Angle of flight in degrees.
     */
    public float angle;
    /**
     * Speed of flight in pixels per second.
     */
    public float speed;
    /**
     * X coordinate of the position from which the flight starts.
     */
    public float startX;
    /**
     * Y coordinate of the position from which the flight starts.
     */
    public float startY;
    /**
     * Distance the cannonball has flown in pixels.
     */
    public double elapsed;

    public Cannonball(float radius) {

        this.position = new b.b.a.o.a_2();
        // The third component holds the radius, which isOffScreen reads.
        this.position.c = radius;
        this.speed = 960f;

    }

    /**
     * Moves the cannonball along the flight path.
     */

    public final void integrate(double t) {
        // r = r_0 + t * direction

        this.position.a = (float) (this.position.a + t * f.f(this.angle));
        this.position.b = (float) (this.position.b + t * f.b(this.angle));

    }
    /**
     * Advances the cannonball in time.
     * @param angle New angle of flight in degrees.
     */
    public void update(float deltaTime, float angle) {
        // Angle still follows the cannon near the start of the flight
        if (this.elapsed <= 140) {
            // At 960 px/s the angle follows the cannon for the first 140 pixels, about 0.146 s,
            // and is frozen after that.
            this.angle = angle;
        }
        // Add distance flown
        this.elapsed += this.speed * deltaTime;
        // Calculate new position
        this.position.a = this.startX;
        this.position.b = this.startY;
        // The position is rebuilt from (startX, startY) every frame rather than accumulated.
        // Changing the start point in mid-flight therefore moves the whole path.
        this.integrate(this.elapsed);
    }

    /**
     * Ask the cannonball if it reached the border of the view.
     * @param viewWidth Virtual width of the view in pixels.
     * @param viewHeight Virtual height of the view in pixels.
     * @return true if the cannonball touches the border of the view.
     */
    public boolean isOffScreen(float viewWidth, float viewHeight) {
        // Uses a 40 pixel margin on every side, plus the radius. A ball of radius 20 counts as off
        // screen once its x is at most 60.
        return this.position.a - this.position.c <= 40f
            || this.position.a + this.position.c >= viewWidth - 40f
            || this.position.b - this.position.c <= 40f
            || this.position.b + this.position.c >= viewHeight - 40f;
    }
}
