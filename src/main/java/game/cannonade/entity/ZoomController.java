package game.cannonade.entity;

import b.b.a.n.r.l;

/**
 * This class is responsible for controlling camera zoom parameters based on user touch input
 */
public class ZoomController {
    // Render area to be zoomed
    public l camera;
    // Initial camera coordinates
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
     * True once a touch was released over the camera.
     */
    public boolean shotReleased = false;

    /**
     * Creates new ZoomController
     */
    public ZoomController(l camera, float initialX, float initialY){
        this.camera = camera;
        this.camera.b(this.camera.f()/2, this.camera.b()/2);
        this.initialX = initialX;
        this.initialY = initialY;
        this.camera.a(this.initialX, this.initialY);
    }

    /**
     *
     * Centers camera onto new horizontal coordinates
     *
     */
    public void centerCameraX(float x) {
        this.camera.f(x  - this.camera.l/2);
    }

    /**
     * Clears only the touch state. The zoom value is kept.
     */
    public void reset(){
        this.shotReleased = false;
        this.wasTouching = false;
    }

    public void setZoom(float value) {
        this.zoom = value;
        this.camera.e(this.zoom);
    }
    /**
     *
     * Adjusts zoom. Uses touch screen input to detect a trigger of increase
     *
     */
    public void update(b.b.a.o.l touchPoint){
        if (this.zoomEnabled) {
            if (this.camera.a().a(touchPoint) && a.d.b.c.h.c()) {
                this.wasTouching = true;
                if (this.zoom < this.maxZoom) {
                    // Grows by 0.599 times d() per call while held. The clamp applies only on the
                    // next call, so zoom can overshoot maxZoom by one step.
                    this.zoom += 0.599 * ((b.b.a.l.a.l) a.d.b.c.f).d();
                } else {
                    this.zoom = this.maxZoom;
                }
            } else { // MouseUp
                // A shot counts only if the release happens with the point still over the camera;
                // releasing elsewhere cancels it. shotReleased stays true until reset().
                if (this.wasTouching && this.camera.a().a(touchPoint))
                    this.shotReleased = true;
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
            // over the camera.
            if (a.d.b.c.h.c()) {
                this.wasTouching = true;
            } else { // MouseUp
                if (this.wasTouching && this.camera.a().a(touchPoint))
                    this.shotReleased = true;
                this.wasTouching = false;
            }
        }
        // Applied on every call, even with zoom disabled, so a value set through setZoom stays in
        // effect.
        this.camera.e(this.zoom);
    }
}
