/*
 * Runs the main menu. k builds the cannon, title and seven buttons around the view centre;
 * a(float) runs exactly one state branch each frame and then draws; a(int,int) keeps the viewports
 * and game.viewWidth/viewHeight in step. The branches are tried in order: start animation, shop
 * animation, fade-out, then idle input. Launching hands gun and trail to GameScreen2 when the
 * animation ends, and the shop button animates into ShopScreen. Options, about and exit fade out
 * first and switch screens only once the fade finishes.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.ui.GameSettings;
import app.ui.Lifecycle;
import game.cannonade.entity.BorderFrame;
import game.cannonade.entity.CannonArm;
import game.cannonade.entity.Platform;
import game.cannonade.entity.ZoomController;

public class MenuScreen implements b.b.a.i {
	/**
	 * Copied into gun.angle in k; it is 0 when the one-argument constructor is used.
	 */
	public float initialAngle;

	public b.b.a.k.b_2 clickSound;
	public b.b.a.k.b_2 shootSound;

	public b.b.a.n.r.l title;
	public float titleAngle;
	public float titleBaseX;
	public float titleBaseY;

	public b.b.a.n.r.l background;
	public b.b.a.n.r.l octagon;
	public b.b.a.n.r.l bullet;
	public b.b.a.n.r.l startButton;
	public b.b.a.n.r.o blankTexture;

	public CannonArm gun;
	/**
	 * The add order in k fixes each entry's selection number, which both switches in a(float) rely
	 * on: 0 base, 1 leaderboard, 2 achievements, 3 shop, 4 options, 5 about, 6 exit.
	 */
	public b.b.a.r.a_2<ZoomController> buttons;

	public Platform trail;
	/**
	 * Set at most once during the start animation; trail is passed to GameScreen2 only when this
	 * is true.
	 */
	public Boolean hasTrail = false;

	/**
	 * Set on click, or to 6 by the back key, and read once the fade-out finishes to pick the next
	 * screen.
	 */
	public int selectedButton;
	public b.b.a.o.l touchPoint;

	public boolean gameStarted;
	public boolean inShop;
	/**
	 * When true, the end of a(float) clears the drawn frame to black.
	 */
	public boolean flashing;

	/**
	 * Full border width; border.borderWidth is this times effectAlpha, so it grows from 0 to 40
	 * during the start animation.
	 */
	public float effectDistance;

	public BorderFrame border;

	public float cannonScale;
	public float octagonScale;
	public float titleScale;
	public float startAlpha;

	public float effectAlpha;

	/**
	 * Counts from 0 up to π. The start branch adds 4 per second, taking about 0.79 s, and the shop
	 * branch adds 6 per second, taking about 0.52 s.
	 */
	public float animTime;

	/**
	 * gun.angle captured at launch, in degrees; it fixes the bullet's heading for the whole
	 * animation.
	 */
	public float aimAngle;

	public b.b.a.n.i camera;
	public b.b.a.r.m0.a_2 worldViewport;
	public b.b.a.r.m0.a_2 screenViewport;

	public final CannonadeGame game;
	/**
	 * Passed to CannonArm in k: false for the constructor taking an angle, true for the one
	 * without.
	 */
	public Boolean muted;

	public MenuScreen(CannonadeGame game, float initialAngle){
		this.game = game;
		this.initialAngle = initialAngle;
		muted = false;
	}

	public MenuScreen(CannonadeGame game){
		this.game = game;
		initialAngle = 0.0f;
		muted = true;
	}

	/**
	 * Must run before either a method, because it creates the camera, viewports, sprites and
	 * buttons they use. Positions come from game.viewWidth/viewHeight as they are at this call.
	 */
	@Override
	public void k() {
		camera = new b.b.a.n.i();
		camera.a(false, 720.0f, 1280.0f);

		screenViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f, 960.0f, 1440.0f, camera);
		worldViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f);

		a.d.b.c.j.a(0.0f, 0.0f, 0.0f, 1f);

		touchPoint = new b.b.a.o.l();

		b.b.a.n.r.n menuAtlas = (b.b.a.n.r.n) b.a.a.a.a_2.b(b.a.a.a.a_2.a("images/"), game.backgroundColor,
			"/menu.atlas", game.renderer, b.b.a.n.r.n.class);
		b.b.a.n.r.n cannonAtlas = (b.b.a.n.r.n) b.a.a.a.a_2.b(b.a.a.a.a_2.a("images/"), game.backgroundColor,
			"/cannon.atlas", game.renderer, b.b.a.n.r.n.class);

		gun = new CannonArm(cannonAtlas.a("gun"), game.viewWidth / 2.0f, game.viewHeight / 2.0f, 170.0f, 0.0f, muted);
		gun.angle = initialAngle;

		bullet = cannonAtlas.a("bullet");
		bullet.a(game.viewWidth / 2.0f, game.viewHeight / 2.0f);

		buttons = new b.b.a.r.a_2<>();

		b.b.a.n.r.l button = cannonAtlas.a("base");
		ZoomController zoom = new ZoomController(button, game.viewWidth / 2.0f, game.viewHeight / 2.0f);
		// The base never zooms on touch; the other buttons lose zoom only when the start or shop
		// animation begins.
		zoom.zoomEnabled = false;
		buttons.add(zoom);

		button = menuAtlas.a("leaderboard");
		zoom = new ZoomController(button, game.viewWidth / 2.0f + 180.0f, game.viewHeight / 2.0f - 370);
		buttons.add(zoom);

		button = menuAtlas.a("achievements");
		zoom = new ZoomController(button, game.viewWidth / 2.0f - 180.0f, game.viewHeight / 2.0f - 370);
		buttons.add(zoom);

		button = menuAtlas.a("shop");
		zoom = new ZoomController(button, game.viewWidth / 2.0f, game.viewHeight / 2.0f - 420);
		buttons.add(zoom);

		button = menuAtlas.a("options");
		zoom = new ZoomController(button, 50.0f, 50.0f);
		buttons.add(zoom);

		button = menuAtlas.a("about");
		zoom = new ZoomController(button, 128.0f, 45f);
		buttons.add(zoom);

		button = menuAtlas.a("exit");
		zoom = new ZoomController(button, game.viewWidth - 45.0f, game.viewHeight - 46.0f);
		buttons.add(zoom);

		clickSound = game.renderer.a("audio/click.wav", b.b.a.k.b_2.class);
		shootSound = game.renderer.a("audio/shoot.wav", b.b.a.k.b_2.class);

		title = menuAtlas.a("title");

		titleAngle = 0.0f;
		titleBaseX = game.viewWidth / 2.0f;
		titleBaseY = game.viewHeight / 2.0f + 420.0f;
		title.a(titleBaseX, titleBaseY);

		startButton = menuAtlas.a("start");
		startButton.c(game.viewWidth / 2.0f - startButton.f() / 2.0f, game.viewHeight / 2.0f -
			startButton.b() / 2.0f);

		background = menuAtlas.a("background");
		background.a(game.viewWidth / 2.0f, game.viewHeight / 2.0f);

		octagon = cannonAtlas.a("octagon");
		octagon.c(game.viewWidth / 2.0f - octagon.f() / 2.0f, game.viewHeight / 2.0f -
			octagon.b() / 2.0f);

		blankTexture = cannonAtlas.b("blank");

		gameStarted = false;
		inShop = false;

		cannonScale = 1.0f;
		octagonScale = 1.0f;
		titleScale = 1.0f;
		startAlpha = 1.0f;
		effectAlpha = 0.0f;

		animTime = 0.0f;

		flashing = false;

		game.stage.startFadeIn(0.5f, b.b.a.n.a_2.i);

		GameSettings levelBuilder = game.levelBuilder;

		// The counter drops to 50 before the dialog opens, so this test fails on later menu loads
		// until it is back at 200. Both callbacks clear showRateDialog, and onHide also opens
		// Google Play.
		if(levelBuilder.showRateDialog && levelBuilder.gamesSinceRateDialog >= 200) {
			levelBuilder.setGamesSinceRateDialog(50);
			CannonadeGame.actionResolver.showRateGameDialog(new Lifecycle(){
				@Override
				public void onShow() {
					game.levelBuilder.setShowRateDialog(false);
				}

				@Override
				public void onHide() {
					game.levelBuilder.setShowRateDialog(false);
					CannonadeGame.actionResolver.goToGooglePlay();
				}
			});
		}
	}

	@Override
	public void a(float delta) {
		// starting the game or opening the shop leaves this block early and goes straight to drawing
		update:
		if(gameStarted){
			// The animation ends at π. At 4 per second that takes π/4, about 0.79 s.
			if(animTime < 3.1415927f) {
				cannonScale = 1 - (0.75f / 3.0f + 0.25f * b.b.a.o.f.e(animTime - 1.5707964f));
				// Quadratic growth: titleScale ends at 1 + 0.25·π², about 3.47, which pushes the
				// title, background and outer buttons outward.
				titleScale = 1.0f + 0.25f * animTime * animTime;
				octagonScale = 1 - (0.125f + 0.125f * b.b.a.o.f.e(animTime - 1.5707964f));
				startAlpha = 1 - (0.5f + 0.5f * b.b.a.o.f.e(animTime - 1.5707964f));
				// effectAlpha stays 0 until the halfway point π/2, so the border width is 0 for
				// the first half.
				if(animTime >= 1.57) {
					effectAlpha = 0.5f + 0.5f * b.b.a.o.f.e(animTime * 2 - 4.712389f);
				}
				animTime += delta * 4.0f;
			}
			else{
				cannonScale = 0.5f;
				octagonScale = 0.75f;
				startAlpha = 0.0f;
				effectAlpha = 1.0f;

				if(hasTrail)
					game.a(new GameScreen2(game, gun, trail));
				else
					game.a(new GameScreen2(game, gun));
			}

			gun.setScale(cannonScale);
			gun.rotate(delta);

			// The trail is made once the launched gun is ready at 45 degrees or less; hasTrail
			// keeps it to one instance.
			if(gun.isReady() && gun.angle <= 45 && !hasTrail) {
				hasTrail = true;
				trail = new Platform(2, game.viewWidth, game.viewHeight);
			}
			if(hasTrail)
				trail.update(delta);

			bullet.e(cannonScale);
			// The bullet moves 1500 units per second times cannonScale. Sine feeds the first
			// coordinate and cosine the second, so an aimAngle of 0 moves it along the second axis
			// only.
			bullet.f(bullet.g() + cannonScale * (1500.0f * delta) * (float)Math.sin(Math.toRadians(aimAngle)));
			bullet.g(bullet.h() + 1500.0f * delta * cannonScale * (float)Math.cos(Math.toRadians(aimAngle)));

			border.borderWidth = effectDistance * effectAlpha;

			octagon.e(octagonScale);
			startButton.e(cannonScale);
			title.e(titleScale);
			// The title bobs by 10·titleScale units. titleAngle rises 60 per second and is
			// multiplied by 0.05, so one period is 2π/3, about 2.1 s.
			title.a(titleBaseX, (float) (Math.sin(titleAngle * 0.05) * 10.0 * titleScale + titleBaseY));
			titleAngle += delta * 60.0f;
			float centerX = game.viewWidth / 2.0f;
			float centerY = game.viewHeight / 2.0f;
			title.a((titleBaseX - centerX) * titleScale + centerX,
				(title.h() + title.b() / 2.0f - centerY) * titleScale + centerY);
			background.e(titleScale);

			// Entry 0 shrinks with the cannon, and the rest spread out from the centre. For
			// example, leaderboard sits 180 right of centre and moves to 360 at titleScale 2, less
			// half of sprite.l.
			for(ZoomController zoom : buttons) {
				if(buttons.a(zoom, false) == 0){
					zoom.setZoom(cannonScale);
				}
				else {
					zoom.setZoom(titleScale);
					float actualX = (zoom.initialX - game.viewWidth / 2.0f) * titleScale
						+ game.viewWidth / 2.0f - zoom.sprite.l / 2.0f;
					float actualY = (zoom.initialY - game.viewHeight / 2.0f) * titleScale
						+ game.viewHeight / 2.0f;

					zoom.sprite.f(actualX);
					zoom.sprite.c(actualY);
				}
			}

			startButton.a(startAlpha);
		}
		else if(inShop){
			game.renderer.m();

			// At 6 per second this ends after about 0.52 s. Here titleScale starts at 0 and serves
			// only as a sideways offset.
			if(animTime < 3.1415927f) {
				cannonScale = 1 - (0.21f + 0.21f * b.b.a.o.f.e(animTime - 1.5707964f));
				titleScale = 0.25f * animTime * animTime;
				octagonScale = 1 - (0.15f + 0.15f * b.b.a.o.f.e(animTime - 1.5707964f));
				startAlpha = 1 - (0.5f + 0.5f * b.b.a.o.f.e(animTime - 1.5707964f));
				animTime += delta * 6.0f;
			}
			else{
				cannonScale = 0.58f;
				octagonScale = 0.7f;

				game.a(new ShopScreen(game, gun, false));
			}

			gun.setScale(cannonScale);
			gun.rotate(delta);

			octagon.e(octagonScale);
			startButton.a(startAlpha);
			startButton.e(cannonScale);
			title.a(titleBaseX, (float) (Math.sin(titleAngle * 0.05) * 10.0 + titleBaseY));
			titleAngle += delta * 60.0f;
			// The value passed is titleBaseX plus titleScale·720, about 1777 units past titleBaseX
			// at the end (0.25·π²·720).
			title.b(titleScale * 720.0f + titleBaseX);

			for(ZoomController zoom : buttons) {
				if(buttons.a(zoom, false) == 0){
					zoom.setZoom(cannonScale);
				}
				else {
					// Leaderboard, achievements and shop slide with the title, while options,
					// about and exit (4–6) stay put and fade with startAlpha.
					if(buttons.a(zoom, false) != 4 && buttons.a(zoom, false) != 5 &&
							buttons.a(zoom, false) != 6) {
						float actualX = titleScale * 720.0f + zoom.initialX -
							zoom.sprite.l / 2.0f;
						float actualY = zoom.initialY;

						zoom.sprite.f(actualX);
						zoom.sprite.c(actualY);
					}
					else
						zoom.sprite.a(startAlpha);
				}
			}
		}
		else if(game.stage.fadingOut){
			game.stage.update();
			gun.rotate(delta);

			title.a(titleBaseX, (float) (Math.sin(titleAngle * 0.05) * 10.0 + titleBaseY));
			titleAngle += delta * 60.0f;

			if(game.stage.finished){
				flashing = true;
				// Any selection other than 4, 5 or 6 fades back in and resets its button, so the
				// menu resumes.
				switch (selectedButton){
					case 4:
						game.a(new OptionsScreen(game));
						break;

					case 5:
						game.a(new AboutScreen(game));
						break;

					case 6:
						a.d.b.c.e_3.e();
						flashing = true;
						break;

					default:
						game.stage.startFadeIn(0.3f, b.b.a.n.a_2.i);
						buttons.get(selectedButton).reset();
						flashing = false;
						break;
				}
			}
		}
		else {
			camera.a();
			game.batch.a(camera.f);

			touchPoint.a = a.d.b.c.h.b();
			touchPoint.b_4 = a.d.b.c.h.d();
			screenViewport.a(touchPoint);

			gun.rotate(delta);

			title.a(titleBaseX, (float) (Math.sin(titleAngle * 0.05) * 10.0 + titleBaseY));
			titleAngle += delta * 60.0f;

			// Buttons are tested only after the fade-in started in k has finished.
			if(game.stage.finished) {
				for (ZoomController zoom : buttons) {
					zoom.update(touchPoint);
					if (zoom.clicked) {
						selectedButton = buttons.a(zoom, false);

						switch (selectedButton) {
							case 0:
								// At launch the bullet is offset 200 units along aimAngle, zoom is
								// disabled on all buttons, and a zero-width border is created for
								// the start branch to widen.
								gameStarted = true;

								gun.launch();

								shootSound.a(game.scale);

								aimAngle = gun.angle;

								bullet.f((float) Math.sin(Math.toRadians(aimAngle)) * 200.0f + bullet.g());
								bullet.g((float) Math.cos(Math.toRadians(aimAngle)) * 200.0f + bullet.h());

								for (ZoomController button : buttons)
									button.zoomEnabled = false;

								effectDistance = 40.0f;

								border = new BorderFrame(game.viewWidth, game.viewHeight, 0.0f, game.borderColour);

								// This also leaves the button loop, so no later button is tested
								// this frame and stage.update is skipped.
								break update;

							case 1:
								clickSound.a(game.scale);

								CannonadeGame.actionResolver.showLeaderboard(new ResetListener(this));

								// Reset straight away, because no fade or state change follows
								// these two buttons.
								zoom.reset();
								break;

							case 2:
								clickSound.a(game.scale);

								CannonadeGame.actionResolver.showAchievements(new RestartListener(this));

								zoom.reset();
								break;

							case 3:
								clickSound.a(game.scale);

								// From the next frame the shop branch runs instead of this input
								// branch.
								inShop = true;

								b.a.a.a.a_2.a(b.a.a.a.a_2.a("images/"), game.backgroundColor, "/shop.atlas",
									game.renderer, b.b.a.n.r.n.class);

								for (ZoomController button : buttons)
									button.zoomEnabled = false;
								break update;

							case 4:
								clickSound.a(game.scale);

								b.a.a.a.a_2.a(b.a.a.a.a_2.a("images/"), game.backgroundColor, "/options.atlas",
									game.renderer, b.b.a.n.r.n.class);
								// falls through

							default:
								clickSound.a(game.scale);

								game.stage.startFadeOut(0.3f, b.b.a.n.a_2.i);
								break;
						}
					}
				}
				// 4 is the back key
				if(a.d.b.c.h.a(4)){
					game.stage.startFadeOut(0.3f, b.b.a.n.a_2.i);
					// The back key takes the exit button's path.
					selectedButton = 6;
				}
			}
			// Only this branch and the fade-out branch advance the stage; the start and shop
			// branches never call update.
			game.stage.update();
		}

		// clear the color buffer
		a.d.b.c.j.a(16384);

		// Sprites are drawn back to front. The bullet, border and trail appear only after launch,
		// and the fade is drawn last over everything.
		game.batch.b();
		game.stage.drawTexture(game.batch, game.borderColour, game.viewWidth, game.viewHeight);
		background.a(game.batch);
		octagon.a(game.batch);
		if(gameStarted){
			bullet.a(game.batch);
			border.draw(game.batch, blankTexture);
			if(hasTrail) {
				game.batch.a(game.backgroundColour);
				trail.draw(game.batch, blankTexture);
				game.batch.a(game.backgroundColour);
			}
		}
		gun.sprite.a(game.batch);
		for(ZoomController zoom : buttons)
			zoom.sprite.a(game.batch);
		title.a(game.batch);
		startButton.a(game.batch);
		game.batch.c();
		game.stage.drawFade(game.batch, worldViewport, screenViewport);

		// Flashing blanks the finished frame by setting black and clearing again after the fade
		// was drawn.
		if(flashing)
			a.d.b.c.j.a(0.0f, 0.0f, 0.0f, 1);

		if(flashing)
			a.d.b.c.j.a(16384);
	}

	/**
	 * Copies two values from screenViewport into game.viewWidth/viewHeight. Positions already set
	 * in k are not recomputed here.
	 */
	@Override
	public void a(int width, int height) {
		screenViewport.a(width, height, true);
		worldViewport.a(width, height, true);
		screenViewport.a(false);

		game.viewWidth = screenViewport.b_4;
		game.viewHeight = screenViewport.c_3;

	}

	@Override
	public void g() {

	}

	@Override
	public void l() {

	}

}
