package game.cannonade.entity;

import b.b.a.n.r.l;

/**
 * Represents the arm of the cannon.
 */
public class CannonArm {
    /**
     * Cannon arm sprite.
     */
    public l sprite;
    /**
     * Rotation speed in degrees per second.
     */
    public float angularSpeed;
    /**
     * Angular acceleration in degrees per second^2.
     */
    public float gravity;
    /**
     * Vertical offset of the cannon's center relative to its base.
     */
    public float pivotOffset;
    /**
     * Rotation speed the arm returns to after a launch, in degrees per second.
     */
    public float targetRadius;
    /**
     * Angle of orientation in degrees.
     */
    public float angle;
    /**
     * Rotation speed the arm accelerates or brakes towards, in degrees per second.
     */
    public float maxSpeed;
    /**
     * A state of cannon.
     *
     * True if cannon is flying.
     */
    public boolean flying;
    /**
     * The distance of fly of the cannon.
     */
    public float flightDistance;

    public CannonArm(l sprite, float x, float y, float pivotOffset, float angle, boolean paused) {
        this.sprite = sprite;
        this.pivotOffset = pivotOffset;
        this.sprite.f(x - this.sprite.l / 2);
        this.sprite.c(y + this.pivotOffset);
        this.sprite.b(this.sprite.f() / 2, this.sprite.b() / 2 - this.pivotOffset);
        this.targetRadius = 150f;
        this.angle = angle;
        this.sprite.d(this.angle * -1);
        this.maxSpeed = 75f;
        this.gravity = 200f;
        // Pausing affects only the starting speed. rotate still accelerates the arm toward
        // maxSpeed at 200 per second squared, reaching 75 in 0.375 s.
        this.angularSpeed = paused ? 0f : this.maxSpeed;
        this.flying = false;
    }

    /**
     * Set the cannon size.
     */
    public void setScale(float scale){
        this.sprite.q = scale;
        this.sprite.r = scale;
        this.sprite.s = true;
    }


    /**
     * Update cannon arm rotation angle.
     *
     */
    public void rotate(float deltaTime) {
        // update speed for current frame
        if (this.angularSpeed + this.gravity * deltaTime < this.maxSpeed) {
            // Speed moves toward maxSpeed by gravity * deltaTime and snaps to it once within one
            // step. At 60 fps with gravity 200, that step is about 3.33.
            this.angularSpeed += this.gravity * deltaTime;
        } else if (this.angularSpeed - this.gravity * deltaTime > this.maxSpeed) {
            this.angularSpeed -= this.gravity * deltaTime;
        } else {
            this.angularSpeed = this.maxSpeed;
        }

        // end the launch once the braking point is reached
        if (this.flying
            && angularSpeed >= this.targetRadius
            && (this.flightDistance >= 360 - this.angle)) {
            // maxSpeed drops to targetRadius (150) and gravity is still 1200, so the arm brakes
            // back to 150 quickly.
            this.maxSpeed = this.targetRadius;
            this.flying = false;
        }

        // update angle
        this.angle = this.angularSpeed * deltaTime + this.angle;
        // A single subtraction is enough as long as one frame turns less than 360 degrees.
        if (this.angle > 360) {
            this.angle = this.angle - 360;
        }

        this.sprite.d(this.angle * -1);
    }

    /**
     * Get cannon ready to shoot.
     *
     * @return Return true if cannon is ready.
     */
    public Boolean isReady() {
        // Exact float equality can hold because rotate assigns maxSpeed directly, and maxSpeed
        // becomes targetRadius when a launch ends.
        return !this.flying && this.angularSpeed == this.targetRadius;
    }

    /**
     * Shoot the cannon arm.
     */
    public void launch() {
        // These fixed values set the derivations below: blowAngle = angle + (22500 - 900) / 2400 =
        // angle + 9, and brakingDistance = (360000 - 22500) / 2400 = 140.625.
        this.angularSpeed = 30f;
        this.gravity = 1200f;
        this.maxSpeed = 600f;
        this.flying = true;
        // angle at which the speed reaches the target speed
        float blowAngle = this.angle +
                         (this.targetRadius * this.targetRadius - this.angularSpeed * this.angularSpeed) / (gravity * 2);
        // wrap angle
        if (blowAngle > 360) {
            blowAngle = blowAngle - 360;
        }

        // Within 22.5 degrees of 0, the arm takes a full turn instead.
        if (blowAngle >= 337.5 || blowAngle <= 22.5) {
            // near 0 degrees a full turn is used
            this.flightDistance = 360;
        } else {
            // calculating the free area of rotation
            float freeSpace = 360 - blowAngle;
            // angle needed to brake back to the target speed
            float brakingDistance  = (this.maxSpeed * this.maxSpeed - this.targetRadius * this.targetRadius) / (gravity * 2);
            // Since brakingDistance is always 140.625, it is used whenever freeSpace exceeds
            // 281.25, that is, when blowAngle is below 78.75. Otherwise half of freeSpace is used.
            if (brakingDistance * 2 < freeSpace) {
                this.flightDistance = brakingDistance;
            } else {
                this.flightDistance = freeSpace / 2;
            }
        }

    }
}
