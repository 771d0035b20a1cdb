/*
 * A bar on one edge of the bounds, which grows from zero to barLength and can later shrink back to
 * zero. The constructor picks the edge from orientation and places centerPart at the bar's full
 * extent. topPart and bottomPart cover the rest of that edge. Each update() call grows the drawn
 * rectangle at maxDistance per second until it reaches barLength. After retract() it shrinks at
 * twice that rate, rebuilding the three parts each frame until finished is set. While animating is
 * set, update() also moves sprite with the bar, and draw() also draws it.
 */
package game.cannonade.entity;

import b.b.a.n.r.l;
import b.b.a.n.r.m;
import b.b.a.n.r.o;
import b.b.a.o.f;
import b.b.a.o.j;

/**
 * Represents the cannon platform.
 */
public class Platform {

    /**
     * Height of the drawn platform in pixels.
     */
    public float horizontalSize;
    /**
     * Width of the drawn platform in pixels.
     */
    public float verticalSize;
    /**
     * Edge of the view the platform is on.
     *
     * 0 and 2 are the horizontal edges, 1 is right, 3 is left.
     */
    public int orientation;
    /**
     * Size of the area the edge belongs to; these two values fix where the bar sits and how far
     * the side parts reach.
     */
    public float boundsWidth ;
    public float boundsHeight;
    /**
     * Size of platform segment side.
     */
    public float barWidth;
    /**
     * Length of the table bar.
     */
    public float barLength;
    /**
     * Speed at which bars extend.
     */
    public float maxDistance;
    /**
     * Horizontal coordinate of the platform in pixels.
     */
    public float anchorX;

    /**
     * Vertical coordinate of the platform in pixels.
     */
    public float anchorY;
    /**
     * Set once the table bar has fully extended.
     */
    public boolean extending;
    /**
     * Trigger flag for table bar shrinking stage.
     */
    public boolean retracting;
    /**
     * Completion flag for table bar displaying.
     */
    public boolean finished;
    /**
     * Center segment of the table.
     */
    public j centerPart;

    /**
     * First side segment of the table.
     */
    public j topPart;

    /**
     * Second side segment of the table.
     */
    public j bottomPart;

    /**
     * While true, update() keeps the sprite on the bar and advances phase, and draw() draws the
     * sprite as well.
     */
    public boolean animating;

    public l sprite;

    /**
     * Animation progress, advanced by 30 per second; animating is cleared once it reaches 2π.
     */
    public float phase;

    public Platform(int direction, float w, float h){

        animating = false;
        barWidth = 40f;
        horizontalSize = verticalSize = barWidth;
        boundsWidth = w;
        boundsHeight = h;
        orientation = direction;
        barLength = 250f;
        maxDistance = 380f;
        finished = false;
        extending = false;
        retracting = false;

        // Paddings are derived from 30% of the bounds and passed to f.c together with their
        // mirrored values to get the anchor coordinate along the edge.
        float wPadding =  f.d(this.boundsWidth * 0.3f);
        float hPadding =  f.d(this.boundsHeight * 0.3f);
        this.centerPart = new j();
        this.topPart = new j();
        this.bottomPart = new j();
        sprite = new l();
        // Orientation 0 puts the bar at y = boundsHeight - barWidth, 2 at y = 0, 1 at x =
        // boundsWidth - barWidth and 3 at x = 0. Each case sets the size along the edge to 0, so
        // the bar starts as a zero-length line that update() grows.
        switch (this.orientation) {
            case 0:
                this.anchorX = f.c(wPadding, this.boundsWidth - wPadding);
                this.anchorY = this.boundsHeight - this.barWidth;
                this.verticalSize = 0;
                sprite.a(false, true);
                this.centerPart.a(this.anchorX - this.barLength/2, this.anchorY,
                    this.barLength , this.horizontalSize*2);
                break;
            case 1:
                this.anchorX = boundsWidth - this.barWidth;
                this.anchorY = f.c(hPadding, this.boundsHeight - hPadding);
                this.horizontalSize = 0;
                this.sprite.d(-90f);
                this.centerPart.a(this.anchorX, this.anchorY - this.barLength/2, this.verticalSize*2 , this.barLength);
                break;
            case 2:
                this.anchorX = f.c(wPadding, this.boundsWidth - wPadding);
                this.anchorY = 0;
                this.verticalSize = 0;
                this.centerPart.a(this.anchorX - this.barLength/2, this.anchorY - this.horizontalSize,
                    this.barLength,this.horizontalSize*2);
                break;
            case 3:
                this.anchorX = 0;
                this.anchorY = f.c(hPadding, this.boundsHeight - hPadding);
                this.horizontalSize = 0;
                this.centerPart.a(this.anchorX - this.verticalSize, this.anchorY - this.barLength/2,
                    this.verticalSize*2 , this.barLength);
                this.sprite.d(90f);
                break;
            // Any other orientation returns here, before the side parts are set, so all three
            // parts stay as they were created.
            default: return;
        }

        if (this.orientation == 0 || this.orientation == 2) {
            // On horizontal edges topPart runs from x = 0 to the bar's left end and bottomPart
            // from its right end to boundsWidth. For example, with anchorX 360, barLength 250 and
            // width 720, topPart is 235 wide and bottomPart starts at 485 and is 235 wide.
            this.topPart.a(0, this.anchorY, this.anchorX - this.barLength/2, this.barWidth);
            this.bottomPart.a(this.barLength/2 + this.anchorX, this.anchorY,
                this.boundsWidth - (this.barLength/2 + this.anchorX), this.barWidth);
        } else {
            this.topPart.a(this.anchorX, 0, this.barWidth, this.anchorY - this.barLength/2);
            this.bottomPart.a(this.anchorX, this.anchorY + this.barLength/2,
                this.barWidth, this.boundsHeight - (this.anchorY + this.barLength/2));
        }

    }

    /**
     * Advances growth, shrinking and the sprite animation by deltaTime seconds; it is meant to be
     * called once per frame.
     */
    public void update(float deltaTime){

        // At maxDistance 380 and deltaTime 1/60, this is about 6.33 px per frame, so growing to
        // 250 takes about 40 frames and shrinking takes about 20.
        float distance = this.maxDistance * deltaTime;

        // Once extending is true, the size no longer changes here until retract() sets retracting.
        if (!this.retracting) {
            if (!this.extending) {
                switch (this.orientation) {
                    case 0:
                    case 2:
                        this.verticalSize = this.verticalSize + distance;
                        // anchorX moves back by half the growth, so the bar widens equally on both
                        // sides of its starting point.
                        this.anchorX = this.anchorX - distance/2;
                        if (this.verticalSize >= this.barLength) {
                            this.extending = true;
                            this.verticalSize = this.barLength;
                            // Snaps anchorX to centerPart.a so that the overshoot from the last
                            // frame's step is dropped.
                            this.anchorX = this.centerPart.a;
                        }
                        break;
                    default:
                        this.horizontalSize = this.horizontalSize + distance;
                        this.anchorY = this.anchorY - distance/2;
                        if (this.horizontalSize >= this.barLength) {
                            this.extending = true;
                            this.horizontalSize = this.barLength;
                            this.anchorY = this.centerPart.b_4;
                        }
                        break;
                }

            }
        } else {
            // Shrinks at twice the growth rate, 760 px per second at the default maxDistance.
            float shrinkingDistance = distance*2f;
            switch (this.orientation) {
                case 0:
                case 2:
                    this.verticalSize = this.verticalSize - shrinkingDistance;
                    // anchorX moves forward by half the shrink, so both ends close in on the
                    // centre. centerPart is updated to match the bar.
                    this.anchorX = this.anchorX + shrinkingDistance/2;
                    this.centerPart.a = this.anchorX;
                    this.centerPart.c = this.verticalSize;
                    // Setting finished and clearing retracting ends the shrink; isFinished() then
                    // reports true.
                    if (this.verticalSize <= 0f) {
                        finished = true;
                        retracting = false;
                    }
                    // The side parts are rebuilt every frame to reach the bar's current ends, so
                    // the three pieces still span the whole edge.
                    this.topPart.a(0, this.anchorY, this.anchorX, this.barWidth);
                    this.bottomPart.a(this.anchorX + this.verticalSize, this.anchorY, this.boundsWidth - (this.anchorX + this.verticalSize), this.barWidth);
                    break;
                default:
                    this.horizontalSize = this.horizontalSize - shrinkingDistance;
                    this.anchorY = this.anchorY + shrinkingDistance/2;
                    this.centerPart.b_4 = this.anchorY;
                    this.centerPart.d = this.horizontalSize;
                    if (this.horizontalSize <= 0f) {
                        finished = true;
                        retracting = false;
                    }
                    this.topPart.a(this.anchorX, 0, this.barWidth, this.anchorY);
                    this.bottomPart.a(this.anchorX, this.anchorY + this.horizontalSize, this.barWidth, this.boundsHeight - (this.anchorY + this.horizontalSize));
                    break;
            }
        }

        if (animating) {
            switch (orientation){
                case 2:
                // On horizontal edges the sprite sits at the anchor. On edge 1 it is offset by
                // verticalSize in x, and on other vertical edges by horizontalSize in y.
                case 0: sprite.c(anchorX, anchorY); sprite.d(verticalSize, horizontalSize);   break;
                default:  sprite.d(horizontalSize, verticalSize);

                    if(orientation == 1) {
                        sprite.c(anchorX + verticalSize, anchorY);
                    }else {
                        sprite.c(anchorX, anchorY + horizontalSize);
                    }
            }

            // For f.a results between -1 and 1, this scaling keeps the value between 0 and 1.
            sprite.a(f.a(phase) * -0.5f + 0.5f);
            phase += 30f * deltaTime;

            if(phase >= 6.2831855f)
                animating = false;
        }
    }

    public boolean isFinished(){
        return finished;
    }

    /**
     * Can be called at any time; the shrink starts from the current size on the next update().
     */
    public void retract(){
        this.retracting = true;
    }

    public void draw(b.b.a.n.r.a_2 batch, o pixel) {

        ((m) batch).a(pixel, anchorX, anchorY, verticalSize, horizontalSize);

        if (animating)
            sprite.a((m)batch);
    }

    /**
     * Replaces the sprite made in the constructor, setting its origin and, for each orientation,
     * its flip or rotation again.
     */
    public void createSprite(o platform) {

        sprite = new l(platform);
        sprite.b(0, 0);
        switch (orientation){
            case 0:  sprite.a(false, true); break;
            case 3:  sprite.d(-90f);   break;
            case 1:  sprite.d(90f);   break;
            case 2:
        }
    }
}
