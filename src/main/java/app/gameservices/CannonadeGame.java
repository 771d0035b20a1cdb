/*
 * Holds the shared objects the rest of the game reads: the batch, renderer, fonts, stage fader and
 * settings. a() builds them and then switches to a SplashScreen built with this instance. b()
 * calls super.b() and then a() on each of those objects, on the stage's pixelTexture and on four
 * fonts. The constructor stores its argument in the static actionResolver, so each new instance
 * replaces the value that all readers see.
 */
package app.gameservices;

import app.about.SplashScreen;
import app.ui.FontLoader;
import app.ui.GameSettings;
import app.ui.ScreenFader;
import b.b.a.d;
import b.b.a.n.r.m;

/**
 * Cannonade main class.
 */
public class CannonadeGame extends d {
    public static ActionResolver actionResolver;

    /**
     * Virtual width of the view in pixels.
     */
    public float viewWidth = 720;
    /**
     * Virtual height of the view in pixels.
     */
    public float viewHeight = 1280;
    public float scale;
    /**
     * A color of a background.
     */
    public String backgroundColor = "blue";
    public b.b.a.n.a_2 backgroundColour;
    public b.b.a.n.a_2 borderColour;
    public FontLoader fonts;
    public m batch;
    public b.b.a.j.d renderer;
    public ScreenFader stage;
    public GameSettings levelBuilder;

    public CannonadeGame(ActionResolver game) {
        this.actionResolver = game;
    }

    @Override
    public void a () {
        // These objects are made here and not in the constructor, so a() has to run before b(),
        // which dereferences each of them.
        this.batch = new m();
        this.renderer = new b.b.a.j.d();
        this.fonts = new FontLoader();
        this.stage = new ScreenFader();
        this.levelBuilder = new GameSettings(8);

        // Start with a splash screen
        this.a(new SplashScreen(this));
    }

    @Override
    public void b () {
        super.b();

        this.batch.a();
        this.renderer.a();
        this.stage.pixelTexture.a();
        this.fonts.plusFont.a();
        this.fonts.digitFont.a();
        this.fonts.bigDigitFont.a();
        this.fonts.titleFont.a();
    }

    @Override
    public void c() {
        super.c();
    }
}
