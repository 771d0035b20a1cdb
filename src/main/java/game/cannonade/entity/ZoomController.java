package game.cannonade.entity;

import b.b.a.n.r.l;

/**
 * A button whose sprite zooms while it is touched; a release over it is a click
 */
public class ZoomController {
    // Render area to be zoomed
    public l sprite;
    // Initial sprite coordinates
    public float initialX;
    public float initialY;
    // Current zoom value
    public float zoom = 1.f;
    // Maximum allowed zoom
    public float maxZoom = 1.06f;
    // Trigger to enable zoom
    public boolean zoomEnabled = true;
    public boolean wasTouching = false;
    /**
     * True once a touch was released over the sprite.
     */
    public boolean clicked = false;

    /**
     * Creates new ZoomController
     */
    public ZoomController(l sprite, float initialX, float initialY){
        this.sprite = sprite;
        this.sprite.b(this.sprite.f()/2, this.sprite.b()/2);
        this.initialX = initialX;
        this.initialY = initialY;
        this.sprite.a(this.initialX, this.initialY);
    }

    /**
     *
     * Centers the sprite onto new horizontal coordinates
     *
     */
    public void centerCameraX(float x) {
        this.sprite.f(x  - this.sprite.l/2);
    }

    /**
     * Clears only the touch state. The zoom value is kept.
     */
    public void reset(){
        this.clicked = false;
        this.wasTouching = false;
    }

    public void setZoom(float value) {
        this.zoom = value;
        this.sprite.e(this.zoom);
    }
    /**
     *
     * Adjusts zoom. Uses touch screen input to detect a trigger of increase
     *
     */
    public void update(b.b.a.o.l touchPoint){
        if (this.zoomEnabled) {
            if (this.sprite.a().a(touchPoint) && a.d.b.c.h.c()) {
                this.wasTouching = true;
                if (this.zoom < this.maxZoom) {
                    // Grows by 0.599 times d() per call while held. The clamp applies only on the
                    // next call, so zoom can overshoot maxZoom by one step.
                    this.zoom += 0.599 * ((b.b.a.l.a.l) a.d.b.c.f).d();
                } else {
                    this.zoom = this.maxZoom;
                }
            } else { // MouseUp
                // A click counts only if the release happens with the point still over the sprite;
                // releasing elsewhere cancels it. clicked stays true until reset().
                if (this.wasTouching && this.sprite.a().a(touchPoint))
                    this.clicked = true;
                this.wasTouching = false;
                if (this.zoom > 1) {
                    // Can dip below 1 by one step before being snapped back to 1 on a later call.
                    this.zoom -= 0.599 * ((b.b.a.l.a.l) a.d.b.c.f).d();
                } else {
                    this.zoom = 1;
                }
            }
        } else { // There is zoom disabled
            // With zoom off, a press anywhere sets wasTouching, but the release still has to be
            // over the sprite.
            if (a.d.b.c.h.c()) {
                this.wasTouching = true;
            } else { // MouseUp
                if (this.wasTouching && this.sprite.a().a(touchPoint))
                    this.clicked = true;
                this.wasTouching = false;
            }
        }
        // Applied on every call, even with zoom disabled, so a value set through setZoom stays in
        // effect.
        this.sprite.e(this.zoom);
    }
}
