/*
 * Shows an about page whose about image, menu atlas background and back button are loaded from a
 * folder picked by game.backgroundColor, with a black clear colour. k() builds the camera,
 * viewports and sprites, and must run before a(float), which uses them every frame. Input is read
 * only once game.stage reports finished; a back click or key 4 plays the click sound and starts a
 * 0.3 fade-out. When that fade finishes, the game is handed a new MenuScreen and the leaving flag
 * turns the rest of the frame black.
 */
package app.about;

import app.gameservices.CannonadeGame;
import game.cannonade.entity.ZoomController;

public class AboutScreen implements b.b.a.i {

    /**
     * Shared holder of renderer, stage, batch and view size; every draw and position below reads
     * from it.
     */
    public final CannonadeGame game;

    public b.b.a.n.r.l backgroundImage;

    public b.b.a.n.i camera;

    public b.b.a.r.m0.a_2 worldViewport;
    public b.b.a.r.m0.a_2 uiViewport;
    public b.b.a.o.l touchPoint;

    public b.b.a.n.r.l aboutImage;

    public ZoomController backButton;
    public b.b.a.k.b_2 clickSound;

    public AboutScreen(final CannonadeGame gam) {
        game = gam;
    }

    @Override
    public void k() {
        camera = new b.b.a.n.i();
        camera.a(false, 720.0F, 1280.0F);
        worldViewport = new b.b.a.r.m0.a_2(720.0F, 1280.0F,
            960.0F, 1440.0F, camera);
        uiViewport = new b.b.a.r.m0.a_2(720.0F, 1280.0F);

        ((b.b.a.l.a.j) a.d.b.c.j).a(0.0F, 0.0F, 0.0F, 1.0F);

        touchPoint = new b.b.a.o.l();

        b.b.a.j.f.o.b_2 param = new b.b.a.j.f.o.b_2();
        param.f = b.b.a.n.m.a_2.Linear;
        param.g = b.b.a.n.m.a_2.Linear;
        game.renderer.a("images/" + game.backgroundColor + "/about.png", b.b.a.n.m.class, param);
        game.renderer.k();
        aboutImage = new b.b.a.n.r.l(game.renderer.a("images/" + game.backgroundColor + "/about.png",
            b.b.a.n.m.class));
        // Centred on the view and raised 20 units above the background's centre.
        aboutImage.a(game.viewWidth / 2, game.viewHeight / 2 + 20);
        b.b.a.n.r.n atlas = game.renderer.a("images/" + game.backgroundColor + "/menu.atlas", b.b.a.n.r.n.class);
        backgroundImage = atlas.a("background");
        backgroundImage.a(game.viewWidth / 2, game.viewHeight / 2);

        b.b.a.n.r.l backSprite;
        backSprite = atlas.a("return");
        // Placed 45 and 46 units in from the view size, so a 720 by 1280 view puts it at 675,
        // 1234.
        backButton = new ZoomController(backSprite, game.viewWidth - 45, game.viewHeight - 46);

        clickSound = game.renderer.a("audio/click.wav", b.b.a.k.b_2.class);

        // Reset here so a reused screen does not keep blacking out its frames.
        leaving = false;
        game.stage.startFadeIn(0.3F, b.b.a.n.a_2.i);
    }

    public boolean leaving;

    @Override
    public void a(float delta) {
        // While fading out, no input is read; only the fade advances.
        if (game.stage.fadingOut) {
            game.stage.update();
            if (game.stage.finished) {
                // Set before switching screens because this frame still draws, and the flag makes
                // it end black.
                leaving = true;
                game.a(new MenuScreen(game));
            }
        } else {
            camera.a();
            game.batch.a(camera.f);
            touchPoint.a = a.d.b.c.h.b();
            touchPoint.b_4 = a.d.b.c.h.d();
            worldViewport.a(touchPoint);

            // Touches and key 4 are ignored until the stage reports its fade finished.
            if (game.stage.finished) {
                backButton.update(touchPoint);
                // 4 is the Android back key
                if (backButton.clicked || a.d.b.c.h.a(4)) {
                    ((b.b.a.l.a.t) clickSound).a(game.scale);
                    game.stage.startFadeOut(0.3F, b.b.a.n.a_2.i);
                }
            }
            game.stage.update();
        }

        // clear the colour buffer
        ((b.b.a.l.a.j) a.d.b.c.j).a(16384);

        game.batch.b();
        game.stage.drawTexture(game.batch, game.borderColour, game.viewWidth, game.viewHeight);

        backgroundImage.a(game.batch);
        aboutImage.a(game.batch);
        backButton.sprite.a(game.batch);
        game.batch.c();
        // The fade is drawn after the batch ends, so it covers every sprite.
        game.stage.drawFade(game.batch, uiViewport, worldViewport);

        if (leaving) {
            ((b.b.a.l.a.j) a.d.b.c.j).a(0.0F, 0.0F, 0.0F, 1.0F);
            ((b.b.a.l.a.j) a.d.b.c.j).a(16384);
        }
    }

    @Override
    public void g() {}

    @Override
    public void l() {
        // Only the about.png path is passed back here; the atlas and sound paths are not.
        game.renderer.f("images/" + game.backgroundColor + "/about.png");
    }

    @Override
    public void a(int width, int height) {
        worldViewport.a(width, height, true);
        uiViewport.a(width, height, true);
        worldViewport.a(false);
        // Sprite positions from k() are not recomputed; only the shared view size changes.
        game.viewWidth = worldViewport.b_4;
        game.viewHeight = worldViewport.c_3;
    }
}
