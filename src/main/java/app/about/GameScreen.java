/*
 * Shows the results of a finished round and lets the player start another round or leave. k() runs
 * once when the screen is shown. It checks the score against the stored best and the offline
 * totals, adds the score as coins, advances the ad and rate counters, and builds the sprites,
 * buttons and text positions. a(float) runs every frame as a state machine on the int field state:
 * 0 waits for an interstitial callback, 1 slides the panel in, 2 handles input, 3 slides the panel
 * out and fires the bullet before GameScreen2, and 4 fades to the menu or shop. After the state
 * step, every frame draws all elements in a fixed order, whatever the state.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.gameservices.PlayGamesManager;
import app.ui.AdCallback;
import app.ui.GameSettings;
import game.cannonade.entity.BorderFrame;
import game.cannonade.entity.CannonArm;
import game.cannonade.entity.Platform;
import game.cannonade.entity.ZoomController;
import app.particle.Spark;
import b.a.a.a.a_2;

import static b.b.a.n.a_2.i;

/**
 * A screen for the engine; k() must run before a(float), because k() creates every object the
 * frame loop reads.
 */
public class GameScreen implements b.b.a.i {

    public final CannonadeGame game;
    public BorderFrame border;

    public b.b.a.n.i camera;
    /**
     * viewport and hudViewport are both resized in a(int, int) and both passed to the fade
     * drawing; viewport also maps the touch point.
     */
    public b.b.a.r.m0.a_2 viewport;
    public b.b.a.r.m0.a_2 hudViewport;
    public b.b.a.o.l touchPoint;
    public CannonArm cannon;
    public b.b.a.r.a_2<Spark> particles;
    public b.b.a.n.r.l gameOver;

    public b.b.a.n.r.l score;
    /**
     * Pen position for the score digits; scoreX is recomputed every frame while the panel slides,
     * scoreY is fixed in k().
     */
    public float scoreX;
    public float scoreY;
    public float scoreWidth; // score font width

    public b.b.a.n.r.l best;
    public float bestX;
    public float bestY;
    public float bestWidth; // best font width

    public b.b.a.n.r.l coin;
    public int coins;
    public float coinsX;
    /**
     * Equals the round's score and is drawn as "+n" beside the coin total; bonusX places it just
     * after the total's measured width.
     */
    public int bonusCoins;
    public float bonusX;
    /**
     * Starts at 1 in k() and is driven only by state 2, where it reaches 0 once timer passes π.
     */
    public float bonusAlpha;

    public b.b.a.r.a_2<ZoomController> buttons;
    public b.b.a.n.r.l[] particleRegions;
    public b.b.a.n.r.l octagon;
    public b.b.a.n.r.l playButton;
    public b.b.a.n.r.l bullet;
    public b.b.a.n.r.o blank;

    public b.b.a.n.r.l newBadge;
    public b.b.a.n.r.l newBlurBadge;
    /**
     * Phase for the pulsing blurred badge; it grows by 3.5 per second in state 2 and is never
     * reset there.
     */
    public float pulseTime;

    public int scoreValue;
    public int highScore;

    /**
     * Shared by states 1 to 3: it runs from 0 to π in the slide-in and slide-out, and from -π to π
     * for the bonus fade in state 2.
     */
    public float timer;
    public float angle;
    public boolean fadingOut;
    public boolean newHighScore;
    /**
     * Index of the last button acted on; in state 4, value 1 leads to MenuScreen and 2 to
     * ShopScreen.
     */
    public int selectedButton;
    public int playButtonIndex;

    public b.b.a.k.b_2 clickSound;
    public b.b.a.k.b_2 shootSound;
    public Platform fireworks;
    /**
     * Set at most once, in state 3; it decides whether fireworks is updated, drawn and passed to
     * GameScreen2.
     */
    public Boolean fireworksLaunched = false;
    /**
     * Screen phase read by a(float); 0 has no branch there, so the screen only redraws until an ad
     * callback sets 1.
     */
    public int state;
    public boolean showGetCoins = false; // show / hide getcoinsbutton

    /**
     * scoreValue is the round just finished; the cannon object is kept, rotated on this screen and
     * passed to the next one.
     */
    public GameScreen(CannonadeGame game, CannonArm cannon, int scoreValue) {
        this.game = game;
        this.cannon = cannon;
        this.scoreValue = scoreValue;
    }

    /**
     * Sets up the screen when it is shown.
     */
    @Override
    public void k() {
        camera = new b.b.a.n.i();
        camera.a(false, 720.0f, 1280.0f);

        viewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f, 960.0f, 1440.0f, camera);

        hudViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f);

        // Set the background color to black
        ((b.b.a.l.a.j) a.d.b.c.j).a(0.0f, 0.0f, 0.0f, 1.0f);
        touchPoint = new b.b.a.o.l();

        // retrieve highscore
        GameSettings settings = game.levelBuilder;
        highScore = settings.highscore;
        // Only a strictly higher score replaces the best, so a tie leaves newHighScore false and
        // no "new" badge is built. Example: best 12, score 15 stores 15 under "highscore".
        if (scoreValue > highScore) {
            highScore = scoreValue;
            settings.highscore = highScore;
            b.b.a.l.a.s preferences = (b.b.a.l.a.s) settings.prefs;
            preferences.a();
            preferences.b.putInt("highscore", settings.highscore);
            ((b.b.a.l.a.s) settings.prefs).b();
            newHighScore = true;
        } else {
            newHighScore = false;
        }

        // The score is submitted whether or not the player is signed in; sign-in only chooses
        // between the achievement update and the offline bookkeeping below.
        CannonadeGame.actionResolver.submitScore(scoreValue);

        if (CannonadeGame.actionResolver.isSignedIn()) {
            CannonadeGame.actionResolver.updateAchievements(1, scoreValue, scoreValue);
        } else {
            // Offline branch: it counts one more offline game, adds the score to the offline coin
            // total and stores each under its own key.
            if (!game.levelBuilder.offline)
                game.levelBuilder.setOffline(true);
            GameSettings offlineSettings = game.levelBuilder;
            offlineSettings.gamesOffline++;
            b.b.a.l.a.s gamesPreferences = (b.b.a.l.a.s) offlineSettings.prefs;
            gamesPreferences.a();
            gamesPreferences.b.putInt("gamesOffline", offlineSettings.gamesOffline);
            ((b.b.a.l.a.s) offlineSettings.prefs).b();
            GameSettings coinSettings = game.levelBuilder;
            coinSettings.totalCoinsOffline += scoreValue;
            b.b.a.l.a.s coinPreferences = (b.b.a.l.a.s) coinSettings.prefs;
            coinPreferences.a();
            coinPreferences.b.putInt("totalCoinsOffline", coinSettings.totalCoinsOffline);
            ((b.b.a.l.a.s) coinSettings.prefs).b();
            // pointsOffline keeps the best offline score and is only ever raised.
            int points = scoreValue;
            if (points > game.levelBuilder.pointsOffline)
                game.levelBuilder.setPointsOffline(points);

        }

        // Default is state 1; the interstitial branch below may replace it with 0.
        state = 1;
        // decide if we should show interstitial
        if (game.levelBuilder.ads) {
            game.levelBuilder.setGamesSinceAd(game.levelBuilder.gamesSinceAd + 1);
            game.levelBuilder.setGamesSinceRewardAd(game.levelBuilder.gamesSinceRewardAd + 1);

            // Reward-ad check at 30 games: status 1 shows the get-coins button, and status 0
            // starts a load and sets the counter to 15, so the next check comes 15 games later.
            // Any other status leaves the counter climbing, so it is checked again next game.
            if (game.levelBuilder.gamesSinceRewardAd >= 30) {

                int loaded = CannonadeGame.actionResolver.getRewardedVideoAdStatus();
                if (loaded == 1) {
                    showGetCoins = true;
                }// show
                else if (loaded == 0) { // load an ad
                    ((PlayGamesManager) CannonadeGame.actionResolver).loadRewardedVideoAd();
                    game.levelBuilder.setGamesSinceRewardAd(15);
                }
            }

            // After 10 games an interstitial is shown. Showing it resets the counter to 0. When none
            // is ready and none is loading, the counter is set to 5, so the next try comes 5 games
            // later.
            if (game.levelBuilder.gamesSinceAd >= 10) {
                // Holding state 0 freezes animation and input. onAdNotLoaded and onAdClosed return
                // the screen to 1; onAdOpened leaves it at 0 until the ad closes.
                state = 0;
                CannonadeGame.actionResolver.showInterstitialAd(new AdCallback() {
                    @Override
                    public void onAdOpened() {
                        ((PlayGamesManager) CannonadeGame.actionResolver).loadInterstitialAd();
                        game.levelBuilder.setGamesSinceAd(0);
                    }

                    @Override
                    public void onAdNotLoaded(boolean loading) {
                        if (!loading) {
                            ((PlayGamesManager) CannonadeGame.actionResolver).loadInterstitialAd();
                            game.levelBuilder.setGamesSinceAd(5);
                        }
                        state = 1;
                    }

                    @Override
                    public void onAdClosed() {
                        state = 1;
                    }
                });
            }
        }

        // count the games since the rate dialog
        if (game.levelBuilder.showRateDialog) {
            // Counted only while showRateDialog is set; nothing on this screen reads the count.
            game.levelBuilder.setGamesSinceRateDialog(game.levelBuilder.gamesSinceRateDialog + 1);
        }

        // score, best and coins font
        b.b.a.n.r.d glyphLayout = new b.b.a.n.r.d();
        // The same layout object is measured three times, so each width is copied out right after
        // its own measurement.
        glyphLayout.a(game.fonts.digitFont, "" + highScore);
        bestWidth = glyphLayout.b_4;
        // bestX and scoreX start at viewWidth, the right edge, which is also what the state-1
        // formulas give at a slide factor of 0.
        bestX = game.viewWidth;
        // With viewHeight 1280: bestY = 640 - 490 + 68 = 218 and scoreY = 640 - 368 + 84 = 356,
        // i.e. 68 and 84 above the heights given to the best and score sprites below.
        bestY = game.viewHeight / 2f - 490f + 68f;

        glyphLayout.a(game.fonts.bigDigitFont, "" + scoreValue);
        scoreWidth = glyphLayout.b_4;
        scoreX = game.viewWidth;
        scoreY = game.viewHeight / 2f - 368f + 84f;

        game.fonts.bigDigitFont.a(game.borderColour);
        game.fonts.digitFont.a(game.borderColour);
        game.fonts.plusFont.a(game.borderColour);
        // coins
        game.levelBuilder.addCoins(scoreValue);
        coins = game.levelBuilder.coins;
        coinsX = 122;
        glyphLayout.a(game.fonts.plusFont, "" + coins);
        bonusCoins = scoreValue;
        bonusX = coinsX + glyphLayout.b_4 + 18;
        bonusAlpha = 1;

        // Texture Atlas
        b.b.a.n.r.n atlas = game.renderer.a("images/" + game.backgroundColor + "/game.atlas", b.b.a.n.r.n.class);
        b.b.a.n.r.n cannonAtlas = game.renderer.a("images/" + game.backgroundColor + "/cannon.atlas", b.b.a.n.r.n.class);

        buttons = new b.b.a.r.a_2<ZoomController>();
        b.b.a.n.r.l baseRegion = cannonAtlas.a("base");
        // First button: the cannon base at the screen centre, zoom off at 0.5; it is the play
        // button.
        ZoomController base = new ZoomController(baseRegion, game.viewWidth / 2f, game.viewHeight / 2f);
        base.zoomEnabled = false;
        base.setZoom(0.5f);
        buttons.add(base);
        // Stored with the same buttons.a(x, false) lookup that state 2 uses on a clicked button,
        // so the two values can be compared.
        playButtonIndex = buttons.a(base, false);

        b.b.a.n.r.l menuRegion = atlas.a("menu");
        // Menu and shop start at x = -85 and leaderboard at viewWidth + 85; these are the slide
        // formulas' values at factor 0. State 2 treats index 3 as leaderboard and 4 as get coins,
        // matching the order the buttons are added.
        ZoomController menuButton = new ZoomController(menuRegion, -85, game.viewHeight / 2f + 70f);
        buttons.add(menuButton);

        b.b.a.n.r.l shopRegion = atlas.a("shop");
        ZoomController shopButton = new ZoomController(shopRegion, -85, game.viewHeight / 2f - 70f);
        buttons.add(shopButton);

        b.b.a.n.r.l leaderboardRegion = atlas.a("leaderboard");
        ZoomController leaderboardButton = new ZoomController(leaderboardRegion, game.viewWidth + 85, game.viewHeight / 2f - 70f);
        buttons.add(leaderboardButton);

        // Sounds
        clickSound = game.renderer.a("audio/click.wav", b.b.a.k.b_2.class);
        shootSound = game.renderer.a("audio/shoot.wav", b.b.a.k.b_2.class);

        gameOver = atlas.a("gameover");
        gameOver.b(game.viewWidth / 2f);
        // The value passed to g goes from viewHeight at factor 0 to viewHeight - (viewHeight / 4 +
        // 32) at the end, 928 for a height of 1280.
        gameOver.g(game.viewHeight);

        score = atlas.a("score");
        score.c(0f - score.f(), game.viewHeight / 2f - 368f);

        best = atlas.a("best");
        best.c(0f - best.f(), game.viewHeight / 2f - 490f);

        coin = atlas.a("coin");
        coin.c(54f, 0f - coin.b());

        octagon = cannonAtlas.a("octagon");
        octagon.a(game.viewWidth / 2f, game.viewHeight / 2f);
        octagon.e(0.75f);

        playButton = atlas.a("play");
        playButton.a(game.viewWidth / 2f + 5, game.viewHeight / 2f);
        playButton.a(0f);

        // Frame of thickness 40 in the border colour, drawn near the end of every frame with the
        // blank region.
        border = new BorderFrame(game.viewWidth, game.viewHeight, 40, game.borderColour);

        bullet = cannonAtlas.a("bullet");
        bullet.a(game.viewWidth / 2f, game.viewHeight / 2f);
        bullet.e(0.5f);

        blank = cannonAtlas.b("blank");

        // The badges exist only for a new best; every later use is guarded by the same flag.
        if (newHighScore) {
            newBadge = atlas.a("new");
            newBadge.a(0f - newBadge.f() / 2f, game.viewHeight / 2f - 260f);
            newBlurBadge = atlas.a("new_blur");
            // The blurred badge is placed from newBadge's size, so both badges share coordinates.
            newBlurBadge.a(0f - newBadge.f() / 2f, game.viewHeight / 2f - 260f);
            newBlurBadge.a(0f);
            pulseTime = 0f;
        }

        // add get coins button
        if (showGetCoins) {
            b.b.a.n.r.l getCoinsRegion = atlas.a("get_coins");
            ZoomController getCoinsButton = new ZoomController(getCoinsRegion, game.viewWidth - 145, -21f);
            buttons.add(getCoinsButton);
        }

        particles = new b.b.a.r.a_2<Spark>();
        // Two spark regions chosen by Spark.direction, which must therefore be 0 or 1.
        particleRegions = new b.b.a.n.r.l[2];
        particleRegions[0] = cannonAtlas.a("particle", 1);
        particleRegions[1] = cannonAtlas.a("particle", 2);

        timer = 0f;
        fadingOut = false;

    }

    /**
     * Updates and draws the screen.
     *
     * @param delta The time in seconds since the last render.
     */
    @Override
    public void a(float delta) {

        // Slide-in: each element is placed by interpolating between its start and end by alpha.
        if (state == 1) {

            camera.a();
            game.batch.a(camera.f);
            // slide the score panel in
            if (timer < 3.1415927f) {
                // timer gains 6 per second: at 60 frames per second it rises 0.1 per frame, so
                // reaching π takes about 32 frames.
                float alpha = b.b.a.o.f.e(timer - 1.5707964f) * 0.5f + 0.5f;
                gameOver.g(game.viewHeight - (game.viewHeight / 4f + 32f) * alpha);
                score.f(0 - score.f() + (score.f() + game.viewWidth / 2f - (score.f() + 28f + scoreWidth) / 2f) * alpha);
                best.f(0 - best.f() + (best.f() + game.viewWidth / 2f - (best.f() + 20f + bestWidth) / 2f) * alpha);
                coin.g(0f - coin.b() + (coin.b() + 54) * alpha);
                if (showGetCoins) {
                    // Index 4 exists only when showGetCoins is set, hence the guard.
                    b.b.a.n.r.l getCoins = buttons.get(4).sprite;
                    // At factor 1 this gives 102 - 21 = 81 minus half of m, the same value the end
                    // branch sets.
                    getCoins.g(102f * alpha + -21f - getCoins.m / 2f);
                }
                scoreX = game.viewWidth - (game.viewWidth / 2f - (score.f() + (scoreWidth + 28f)) / 2f + scoreWidth) * alpha;
                bestX = game.viewWidth - (game.viewWidth / 2f - (best.f() + 20f + bestWidth) / 2f + bestWidth) * alpha;
                if (newHighScore) {
                    newBadge.f(0f - newBadge.f() + (game.viewWidth / 2 + newBadge.f() / 2f) * alpha);
                    newBlurBadge.f(0f - newBadge.f() + (game.viewWidth / 2 + newBadge.f() / 2f) * alpha);
                }
                for (int i = 1; i < 4; i++) {
                    // Buttons 1 and 2 go from x -85 to 115; button 3 goes from viewWidth + 85 to
                    // viewWidth - 115, which is 805 to 605 for a width of 720.
                    buttons.get(i).centerCameraX(i == 3 ? game.viewWidth + 85f - 200f * alpha : 200f * alpha + -85f);
                }
                playButton.a(1 * alpha);
                timer += delta * 6f;
            } else {
                // Snaps every element to its end value, so the last partial step leaves nothing
                // short, then hands over to state 2.
                gameOver.g(game.viewHeight - (game.viewHeight / 4f + 32f));
                score.f(game.viewWidth / 2f - (score.f() + 28f + scoreWidth) / 2f);
                best.f(game.viewWidth / 2f - (best.f() + 20f + bestWidth) / 2f);
                coin.g(54f);
                if (showGetCoins) {
                    b.b.a.n.r.l getCoins = buttons.get(4).sprite;
                    getCoins.g(81f - getCoins.m / 2f);
                }
                scoreX = (score.f() + 28f + scoreWidth) / 2f + game.viewWidth / 2f - scoreWidth;
                bestX = (best.f() + 20f + bestWidth) / 2f + game.viewWidth / 2f - bestWidth;
                if (newHighScore) {
                    newBadge.b(game.viewWidth / 2f);
                    newBlurBadge.b(game.viewWidth / 2f);
                }
                buttons.get(1).centerCameraX(115f);
                buttons.get(2).centerCameraX(115f);
                buttons.get(3).centerCameraX(game.viewWidth - 115f);
                playButton.a(1f);
                // Cannon motion for the idle result screen, set before state 2 starts calling
                // rotate.
                cannon.gravity = 0f;
                cannon.angularSpeed = 100f;
                cannon.maxSpeed = 200f;
                // Starting at -π keeps the bonus fully visible for the first half of state 2's
                // timer run.
                timer = -3.1415927f;
                state = 2;
            }
        } else if (state == 2) {
            camera.a();
            game.batch.a(camera.f);
            // pulse the blurred "new" badge
            if (newHighScore) {
                // The blurred badge's value is recomputed each frame from pulseTime; the sharp
                // badge stays steady.
                newBlurBadge.a(b.b.a.o.f.a(pulseTime) * -0.5f + 0.5f);
                pulseTime = (float) (delta * 3.5 + pulseTime);
            }

            //show cannon
            cannon.rotate(delta);

            // The timer runs from -π to π in about 1.05 s. While it is below 0 the else branch
            // keeps the bonus at 1; from 0 it uses one minus the slide factor, and from π on it is
            // held at 0.
            if (timer < 3.1415927f) {

                timer += 6f * delta;
                if (timer >= 0) {
                    bonusAlpha = 1f - (0.5f + 0.5f * b.b.a.o.f.e(timer - 1.5707964f));
                } else if (timer >= -6.2831855f && timer <= -3.1415927f) {
                    bonusAlpha = 0.5f + 0.5f * b.b.a.o.f.e(timer - 1.5707964f);
                } else {
                    bonusAlpha = 1f;
                }
            } else {
                bonusAlpha = 0f;
            }

            // The raw input coordinates are passed through viewport.a before the buttons test
            // them.
            touchPoint.a = a.d.b.c.h.b();
            touchPoint.b_4 = a.d.b.c.h.d();
            viewport.a(touchPoint);

            // for each button
            for (ZoomController b : buttons) {
                b.update(touchPoint);
                if (b.clicked) {
                    selectedButton = buttons.a(b, false);
                    // Play: it launches the cannon, records its angle for the bullet path and
                    // moves to the slide-out with timer back at 0.
                    if (selectedButton == playButtonIndex) {
                        timer = 0f;
                        ((b.b.a.l.a.t) shootSound).a(game.scale);
                        cannon.launch();
                        angle = cannon.angle;
                        // The bullet is pushed 100 units from the centre along the cannon angle.
                        // At 0° the first offset is 0 and the second 100; at 90° it is the
                        // reverse.
                        bullet.f(bullet.g() + 100 * (float) Math.sin(Math.toRadians(angle)));
                        bullet.g(bullet.h() + 100 * (float) Math.cos(Math.toRadians(angle)));
                        state = 3;
                    } else if (selectedButton == 3) {  // leaderboard
                        ((b.b.a.l.a.t) clickSound).a(game.scale);
                        // Leaderboard and get coins keep state 2, so the screen stays interactive
                        // after the call; each button is reset after its action.
                        CannonadeGame.actionResolver.showLeaderboard(new BackAction(this));
                        b.reset();
                    } else if (selectedButton == 4) { // get coins button
                        ((b.b.a.l.a.t) clickSound).a(game.scale);
                        CannonadeGame.actionResolver.showWatchAdDialog(new SubmitScoreAction(this));
                        b.reset();
                    } else {
                        ((b.b.a.l.a.t) clickSound).a(game.scale);
                        if (selectedButton == 2) {
                            // The shop atlas path goes to a_2.a with the renderer before the fade.
                            a_2.a(a_2.a("images/"), game.backgroundColor, "/shop.atlas", game.renderer, b.b.a.n.r.n.class);
                        }
                        state = 4;
                        game.stage.startFadeOut(0.3f, i);
                    }
                }

                // check if back button (key code 4) is pressed
                if (a.d.b.c.h.a(4)) {
                    state = 4;
                    game.stage.startFadeOut(0.3f, i);
                    selectedButton = 1;
                }
            }
        } else if (state == 3) {
            camera.a();
            game.batch.a(camera.f);
            // slide the score panel out
            if (timer < 3.1415927f) {
                // Same formulas as the slide-in, except the phase term is timer + π/2 instead of
                // timer - π/2.
                float alpha = b.b.a.o.f.e(timer + 1.5707964f) * 0.5f + 0.5f;
                gameOver.g(game.viewHeight - (game.viewHeight / 4f + 32f) * alpha);
                score.f(0 - score.f() + (score.f() + game.viewWidth / 2f - (score.f() + 28f + scoreWidth) / 2f) * alpha);
                best.f(0 - best.f() + (best.f() + game.viewWidth / 2f - (best.f() + 20f + bestWidth) / 2f) * alpha);
                coin.g(0f - coin.b() + (coin.b() + 54) * alpha);
                if (showGetCoins) {
                    b.b.a.n.r.l getCoins = buttons.get(4).sprite;
                    getCoins.g(102f * alpha + -21f - getCoins.m / 2f);
                }
                scoreX = game.viewWidth - (game.viewWidth / 2f - (score.f() + (scoreWidth + 28f)) / 2f + scoreWidth) * alpha;
                bestX = game.viewWidth - (game.viewWidth / 2f - (best.f() + 20f + bestWidth) / 2f + bestWidth) * alpha;
                if (newHighScore) {
                    newBadge.f(0f - newBadge.f() + (game.viewWidth / 2 + newBadge.f() / 2f) * alpha);
                    newBlurBadge.f(0f - newBadge.f() + (game.viewWidth / 2 + newBadge.f() / 2f) * alpha);
                }
                for (int i = 1; i < 4; i++) {
                    buttons.get(i).centerCameraX(i == 3 ? game.viewWidth + 85f - 200f * alpha : 200f * alpha + -85f);
                }
                playButton.a(1 * alpha);
                timer += delta * 6f;
            } else if (cannon.isReady()) {
                if (fireworksLaunched)
                    game.a(new GameScreen2(game, cannon, fireworks));
                else
                    game.a(new GameScreen2(game, cannon));
            }
            cannon.rotate(delta);
            // Fireworks are created once, when the ready cannon's angle is 45° or less.
            if (cannon.isReady() && cannon.angle <= 45f && !fireworksLaunched) {
                fireworksLaunched = true;
                fireworks = new Platform(2, game.viewWidth, game.viewHeight);
            }
            if (fireworksLaunched) {
                fireworks.update(delta);
            }
            // The bullet moves 1200 units per second along the launch angle, 20 units per frame at
            // 60 frames per second.
            bullet.f(bullet.g() + 100 * 12 * delta * (float) Math.sin(Math.toRadians(angle)));
            bullet.g(bullet.h() + 100 * 12 * delta * (float) Math.cos(Math.toRadians(angle)));
            //particles and fade out
            Spark p = new Spark(bullet.g() + bullet.f() / 2f, bullet.h() + bullet.f() / 2f);
            particles.add(p);
            for (Spark particle : particles) {
                particle.fadeOut(delta);
                // A spark whose fade is exactly 0 is handed to particles.f, using its index from
                // particles.a.
                if (particle.fade == 0) {
                    particles.f(particles.a(particle, true));
                }
            }
        } else if (state == 4) {
            // The fade is advanced here; the cannon keeps turning while it runs.
            game.stage.update();
            game.renderer.m();
            cannon.rotate(delta);
            // switch screens once the fade has finished
            if (game.stage.finished) {
                // Set before switching, so this frame ends by painting the screen black.
                fadingOut = true;
                if (selectedButton == 1) {
                    // The menu receives the current cannon angle; the shop receives the cannon
                    // itself.
                    game.a(new MenuScreen(game, cannon.angle));
                } else if (selectedButton == 2) {
                    game.a(new ShopScreen(game, cannon, true));
                }
            }
        }

        // clear the screen
        ((b.b.a.l.a.j) a.d.b.c.j).a(16384);

        game.batch.b();

        // Draw the background
        game.stage.drawTexture(game.batch, game.backgroundColour, game.viewWidth, game.viewHeight);

        // Draw order sets overlap: background, labels, badges, digits, coins, octagon, sparks,
        // cannon, bullet, buttons, play icon, border, fireworks.
        gameOver.a(game.batch);
        score.a(game.batch);
        best.a(game.batch);
        coin.a(game.batch);

        if (newHighScore) {
            // The blurred badge is drawn under the sharp one.
            newBlurBadge.a(game.batch);
            newBadge.a(game.batch);
        }

        game.fonts.bigDigitFont.a(game.batch, "" + scoreValue, scoreX, scoreY);
        game.fonts.digitFont.a(game.batch, "" + highScore, bestX, bestY);


        game.fonts.plusFont.a(game.batch, "" + coins, coinsX, coin.h() + 48f);
        // earned coins
        if (bonusCoins > 0) {
            // plusFont is drawn in the border colour with bonusAlpha and 0.75 passed to a_5.a,
            // then set back to borderColour and 1. This keeps the coin total, drawn with the same
            // font, unaffected next frame.
            game.fonts.plusFont.a(game.borderColour.a, game.borderColour.b_4, game.borderColour.c, bonusAlpha);
            game.fonts.plusFont.a_5.a(0.75f);
            game.fonts.plusFont.a(game.batch, "+" + bonusCoins, bonusX, coin.h() + 42f);
            game.fonts.plusFont.a(game.borderColour);
            game.fonts.plusFont.a_5.a(1f);
        }

        octagon.a(game.batch);

        // The two regions are shared by all sparks, so each spark sets its own scale, fade,
        // position and angle before drawing.
        for (Spark s : particles) {
            b.b.a.n.r.l region = particleRegions[s.direction];
            region.e(0.5f);
            region.a(s.fade);
            region.a(s.x, s.y);
            region.d(s.angle);
            region.a(game.batch);
        }

        // draw cannon body
        cannon.sprite.a(game.batch);

        // The bullet is drawn only during the slide-out, after it has been launched.
        if (state == 3) {
            bullet.a(game.batch);
        }

        // draw each button
        for (ZoomController b : buttons) {
            b.sprite.a(game.batch);
        }

        playButton.a(game.batch);

        // draw border frame
        border.draw(game.batch, blank);

        if (fireworksLaunched) {
            // Fireworks are tinted with the background colour, then the batch colour is reset to
            // white so later drawing is not tinted.
            game.batch.a(game.backgroundColour);
            fireworks.draw(game.batch, blank);
            game.batch.a(1f, 1f, 1f, 1f);
        }

        game.batch.c();

        // The fade overlay is drawn after the batch has ended, using both viewports.
        game.stage.drawFade(game.batch, hudViewport, viewport);

        if (fadingOut) {

            ((b.b.a.l.a.j) a.d.b.c.j).a(0.0f, 0.0f, 0.0f, 1.0f);
            ((b.b.a.l.a.j) a.d.b.c.j).a(16384);
        }
    }

    /**
     * Updates the viewports to the new size and stores the resulting world size.
     *
     * @param width  The new viewport width.
     * @param height The new viewport height.
     */
    @Override
    public void a(int width, int height) {
        // Both viewports are updated with the new size before viewport.a(false) is called.
        viewport.a(width, height, true);
        hudViewport.a(width, height, true);
        viewport.a(false);
        // All layout positions read game.viewWidth and game.viewHeight, so the world size
        // is copied there after every resize.
        game.viewWidth = viewport.b_4;
        game.viewHeight = viewport.c_3;
    }

    @Override
    public void g() {
    }

    @Override
    public void l() {
    }
}
