/*
 * Draws full-screen colour fades and overlays with one white 16x16 texture tinted at draw time.
 * startFadeIn or startFadeOut sets duration, colour and direction; update must then run once per
 * frame to move elapsed from 0 to π and recompute alpha, and drawFade paints with that alpha. A
 * fade-in starts at alpha 1 and ends at 0; a fade-out starts at 0 and ends at 1.
 */
package app.ui;

import b.b.a.l.a.l;
import b.b.a.n.j;
import b.b.a.n.m;
import b.b.a.o.f;

public class ScreenFader {
    public m pixelTexture;
    public float duration, elapsed, alpha;
    public b.b.a.n.a_2 color;

    public boolean finished = true;
    public boolean fadingIn = false;
    public boolean fadingOut = false;

    public ScreenFader() {
        createPixelTexture();
    }

    public void drawTexture(b.b.a.n.r.m spriteBatch, b.b.a.n.a_2 color, float width, float height) {
        spriteBatch.q.a(color);    // color of texture
        spriteBatch.r = color.b();
        spriteBatch.a(pixelTexture, 0f, 0f, width, height);
        spriteBatch.a(1f, 1f, 1f, 1f); // reset color and alpha of texture back to default
    }

    public final void createPixelTexture() {
        // The pixmap gets colour (1,1,1,1), so the batch colour set in each draw method decides
        // what colour is shown.
        j pixmap = new j(16, 16, j.c.RGBA8888);
        pixmap.b_4 = b.b.a.n.a_2.b(1f, 1f, 1f, 1f);
        pixmap.j();
        pixelTexture = new m(new b.b.a.n.t.m(pixmap, null, false, false, false));
        pixmap.a();
    }

    public void drawFade(b.b.a.n.r.m batch, b.b.a.r.m0.a_2 viewport, b.b.a.r.m0.a_2 prevViewport) {
        // fadingOut is not cleared when a fade ends, so after a fade-out the overlay keeps drawing
        // at alpha 1 until a fade-in starts; a finished fade-in draws nothing.
        if (!finished || fadingOut) {
            // viewport.a(false) goes before the drawing and prevViewport.a(false) after it, so
            // later drawing uses prevViewport again.
            viewport.a(false);
            batch.b();
            batch.a(color.a, color.b_4, color.c, alpha);
            batch.a(pixelTexture, 0f, 0f, viewport.b_4, viewport.c_3);
            batch.a(1f, 1f, 1f, 1f);
            batch.c();
            prevViewport.a(false);
        }
    }

    public void drawBlackOverlay(b.b.a.n.r.m batch, float alpha, b.b.a.r.m0.a_2 viewport, b.b.a.r.m0.a_2 prevViewport) {
        viewport.a(false);
        batch.b();
        batch.a(0f, 0f, 0f, alpha);
        batch.a(pixelTexture, 0f, 0f, viewport.b_4, viewport.c_3);
        batch.a(1f, 1f, 1f, 1f);
        batch.c();
        prevViewport.a(false);
    }

    public void startFadeIn(float duration, b.b.a.n.a_2 color) {
        this.duration = duration;
        this.color = color;

        finished = false;
        fadingIn = true;
        fadingOut = false;
        alpha = 1.0f;
        elapsed = 0.0f;
    }

    public void startFadeOut(float duration, b.b.a.n.a_2 color) {
        this.duration = duration;
        this.color = color;

        finished = false;
        fadingOut = true;
        fadingIn = false;
        alpha = 0.0f;
        elapsed = 0.0f;
    }

    public void update() {
        if (!finished) {
            if (fadingIn) {
                // π/(1/d()) equals π·d(), so elapsed grows by π·d()/duration per call. With d() of
                // 0.016 and a duration of 0.5, each step is about 0.1005, and 32 calls reach π.
                // With a positive d(), a duration of 0 makes the step infinite, so the fade ends
                // on the first update.
                elapsed += (3.1415927f / (1.0f / ((l) a.d.b.c.f).d())) / duration;

                // Fade out
                alpha = -1.0f * f.e(elapsed * 0.5f) + 1.0f;

                // Reaching π ends the fade and sets alpha to its end value, replacing what the
                // formula gave on the last step.
                if (elapsed >= 3.1415927f) {
                    finished = true;

                    alpha = 0.0f;
                }
            } else if (fadingOut) {
                elapsed += (3.1415927f / (1.0f / ((l) a.d.b.c.f).d())) / duration;
                // Fade in
                alpha = -1.0f * f.a(elapsed * 0.5f) + 1.0f;

                // Same end test as the fade-in, but alpha is set to 1 so the screen stays fully
                // covered.
                if (elapsed >= 3.1415927f) {
                    finished = true;
                    alpha = 1.0f;
                }
            }
        }
    }
}
