/*
 * A shop screen where the player pages through the cannon themes listed in themes.xml, buys them
 * with coins and makes one the active theme. k() must run first; it builds the sprites, buttons
 * and theme tree that the per-frame method a(float) then drives through a state machine: 1 fades
 * in, 2 takes input, 3 runs the buy dialog, 4 fades out to MenuScreen, and 5 slides one cannon out
 * and the next one in. State is shared with CannonadeGame through its backgroundColor, colours,
 * coins and the fade kept in game.stage. Buying or selecting fades out, swaps every atlas to the
 * new theme, then fades back in.
 */
package app.about;

import app.gameservices.CannonadeGame;
import game.cannonade.entity.CannonArm;
import game.cannonade.entity.ZoomController;

public class ShopScreen implements b.b.a.i {

	public final CannonadeGame game;

	public b.b.a.n.i stage;
	public b.b.a.r.m0.a_2 viewport;
	public b.b.a.r.m0.a_2 hudViewport;

	public b.b.a.o.l touchPoint;

	public ZoomController returnButton;
	public ZoomController rightButton;
	public ZoomController leftButton;
	public ZoomController buyButton;
	public ZoomController selectButton;

	/**
	 * Parsed themes.xml. An entry is found by theme name with b(String) or by position with
	 * a(int), and carries an id, a price and a purchased flag, plus border and background colours.
	 */
	public b.b.a.r.j0.a_2 themes;

	/**
	 * Theme shown in the carousel. It may differ from game.backgroundColor, the active theme,
	 * until the player selects or buys it.
	 */
	public String currentTheme;
	/**
	 * Makes sure the swap at the midpoint of state 5 runs once per switch.
	 */
	public boolean themeChanged;

	public b.b.a.n.r.l backgroundSprite;
	public b.b.a.n.r.l octagonSprite;
	public b.b.a.n.r.l shopSprite;

	/**
	 * Replaced by a new CannonArm whenever state 5 switches themes; its angle is handed to
	 * MenuScreen on exit.
	 */
	public CannonArm cannonWheel;
	public b.b.a.n.r.l baseSprite;
	/**
	 * Same 0.58 the constructor gives the wheel; state 5 multiplies it by the slide progress.
	 */
	public float baseScale;

	public b.b.a.n.a_2 dialogColor;
	public b.b.a.n.a_2 dialogTint;
	public b.b.a.n.r.d dialogLayout;
	public b.b.a.n.r.d dialogLabel;
	public String dialogText;
	public float dialogX;
	public float dialogY;

	public b.b.a.n.r.l selectedSprite;
	public b.b.a.n.r.l purchasedSprite;
	public b.b.a.n.r.l priceSprite;
	public b.b.a.n.r.l coinIconSprite;
	/**
	 * Set only when the shown theme is unowned, so the value drawn beside the buy button is always
	 * the one read for that theme.
	 */
	public int themePrice;

	public float priceX;
	public float priceY;

	public ZoomController okButton;
	public ZoomController yesButton;
	public ZoomController noButton;
	public b.b.a.n.r.l confirmSprite;
	public b.b.a.n.r.l notEnoughCoinsSprite;

	public b.b.a.k.b_2 clickSound;

	public int coins;
	/**
	 * Alpha of the coin count, faded with the other HUD parts in state 1.
	 */
	public float fadeAlpha;

	/**
	 * Animation time
	 */
	public float animTime;
	
	public boolean fromMenu;
	/**
	 * Values read when an arrow is clicked; they are only applied at the midpoint of the state 5
	 * slide, so the labels change while the cannon is hidden.
	 */
	public String pendingTheme;
	public boolean pendingSelected;
	/**
	 * Together these pick the buttons: unowned shows price and buy, owned but inactive shows
	 * select, owned and active shows the selected label.
	 */
	public boolean selectedIsOwned;
	public boolean selectedIsCurrent;
	public boolean purchased;
	/**
	 * Set once select or yes starts the fade out; it blocks input in state 2 until the theme
	 * reload is done and the fade in ends.
	 */
	public boolean purchaseDone;
	public boolean notEnoughCoins;
	/**
	 * While the dialog is animating, its buttons take no input; dialogOpening picks the direction
	 * of the fade.
	 */
	public boolean dialogAnimating;
	public boolean dialogOpening;
	public float dialogAlpha;

	public boolean showDialog;

	/*
	 * Swipe direction is used to determine which way to slide the cannon during
	 * the switch between themes. +1 for right, -1 for left.
	 */
	public int swipeDirection;

	/**
	 * Values 1 to 5, as labelled in the switch in a(float).
	 */
	public int state;

	public ShopScreen(CannonadeGame game, CannonArm wheel, boolean fromMenu) {
		this.game = game;
		this.cannonWheel = wheel;
		// Matches baseScale, so the wheel and its base line up.
		this.cannonWheel.setScale(0.58f);
		this.fromMenu = fromMenu;
	}

	@Override
	public void g() {
	}

	@Override
	public void k() {

		stage = new b.b.a.n.i();
		stage.a(false, 720f, 1280f);
		viewport = new b.b.a.r.m0.a_2(720f, 1280f, 960f, 1440f, stage);
		hudViewport = new b.b.a.r.m0.a_2(720f, 1280f);

		a.d.b.c.j.a(0, 0, 0, 1);

		touchPoint = new b.b.a.o.l();

		currentTheme = game.backgroundColor;

		cannonWheel.angularSpeed = 75;

		if (!game.renderer.b("images/" + game.backgroundColor + "/shop.atlas", b.b.a.n.r.n.class)) {
			game.renderer.c("images/" + game.backgroundColor + "/shop.atlas", b.b.a.n.r.n.class);
			game.renderer.k();
		}

		b.b.a.n.r.n menuAtlas = game.renderer.a("images/" + game.backgroundColor + "/menu.atlas",
				b.b.a.n.r.n.class);
		b.b.a.n.r.n shopAtlas = game.renderer.a("images/" + game.backgroundColor + "/shop.atlas",
				b.b.a.n.r.n.class);
		b.b.a.n.r.n cannonAtlas = game.renderer.a("images/" + game.backgroundColor + "/cannon.atlas",
				b.b.a.n.r.n.class);

		backgroundSprite = menuAtlas.a("background");
		backgroundSprite.a(game.viewWidth / 2, game.viewHeight / 2);

		shopSprite = shopAtlas.a("shop");
		shopSprite.a(game.viewWidth / 2, game.viewHeight / 2 + 426);

		dialogColor = new b.b.a.n.a_2(game.borderColour);
		dialogLayout = new b.b.a.n.r.d();
		dialogLayout.a(game.fonts.titleFont, "Buy and select new skins\nfor your Cannon", dialogColor,
				game.viewWidth, 1, true);

		priceSprite = shopAtlas.a("price");
		priceSprite.a(game.viewWidth / 2, game.viewHeight / 2 - 244);

		purchasedSprite = shopAtlas.a("purchased");
		purchasedSprite.a(game.viewWidth / 2, game.viewHeight / 2 - 244);

		selectedSprite = shopAtlas.a("selected");
		selectedSprite.a(game.viewWidth / 2, game.viewHeight / 2 - 360);

		priceX = 0;
		priceY = game.viewHeight / 2 - 300;

		coinIconSprite = shopAtlas.a("coin");
		coinIconSprite.c(18, 18);
		// Local copy, shown on screen and compared with prices; a purchase lowers both it and
		// game.levelBuilder.coins.
		coins = game.levelBuilder.coins;
		fadeAlpha = 1;

		returnButton = new ZoomController(menuAtlas.a("return"), game.viewWidth - 45, game.viewHeight - 46);
		rightButton = new ZoomController(shopAtlas.a("right"), game.viewWidth / 2 + 290, game.viewHeight / 2);
		leftButton = new ZoomController(shopAtlas.a("left"), game.viewWidth / 2 - 290, game.viewHeight / 2);
		selectButton = new ZoomController(shopAtlas.a("select"), game.viewWidth / 2, game.viewHeight / 2 - 360);
		buyButton = new ZoomController(shopAtlas.a("buy"), game.viewWidth / 2, game.viewHeight / 2 - 440);

		clickSound = game.renderer.a("audio/click.wav", b.b.a.k.b_2.class);

		baseSprite = cannonAtlas.a("base");
		baseSprite.a(game.viewWidth / 2, game.viewHeight / 2);
		baseScale = 0.58f;
		baseSprite.e(baseScale);

		octagonSprite = cannonAtlas.a("octagon");
		octagonSprite.a(game.viewWidth / 2, game.viewHeight / 2);
		octagonSprite.e(0.7f);

		showDialog = false;
		confirmSprite = shopAtlas.a("confirm");
		confirmSprite.a(game.viewWidth / 2, game.viewHeight / 2 + 140);
		notEnoughCoinsSprite = shopAtlas.a("not_enough_coins");
		notEnoughCoinsSprite.a(game.viewWidth / 2, game.viewHeight / 2 + 140);
		okButton = new ZoomController(shopAtlas.a("ok"), game.viewWidth / 2, game.viewHeight / 2 - 140);
		yesButton = new ZoomController(shopAtlas.a("yes"), game.viewWidth / 2 + 80, game.viewHeight / 2 - 140);
		noButton = new ZoomController(shopAtlas.a("no"), game.viewWidth / 2 - 80, game.viewHeight / 2 - 140);

		animTime = 0;
		// The carousel opens on the active theme, so it starts as owned and current.
		selectedIsOwned = true;
		selectedIsCurrent = true;
		purchaseDone = false;

		// Read from file each time the screen is shown, so purchases saved earlier are seen.
		themes = new b.b.a.r.j0().a(a.d.b.c.i_2.c("themes.xml"));

		if (fromMenu) {
			game.stage.startFadeIn(0.3f, b.b.a.n.a_2.i);
		}

		state = 1;

	}

	@Override
	public void a(float delta) {

		switch (state) {

			// FADE IN FROM MENU
			case 1:

				stage.a();
				game.batch.a(stage.f);

				if (!fromMenu) {

					float scale;

					// animTime grows by 8 per second, so this fade lasts about PI/8 ≈ 0.39 seconds
					// before the values snap to 1.
					if (animTime < Math.PI) {
						scale = b.b.a.o.f.e(animTime - 1.5707964f) * 0.5f + 0.5f;

						shopSprite.a(scale);

						dialogColor.d = scale;
						dialogLayout.a(game.fonts.titleFont, "Buy and select new skins\nfor your Cannon",
								dialogColor, game.viewWidth, 1, true);

						selectedSprite.a(scale);
						purchasedSprite.a(scale);

						coinIconSprite.a(scale);

						fadeAlpha = scale;

						returnButton.sprite.a(scale);
						rightButton.sprite.a(scale);
						leftButton.sprite.a(scale);

						animTime += delta * 8;

					} else {

						// Snaps everything to full alpha so no frame is left part-faded.
						shopSprite.a(1);

						dialogColor.d = 1;
						dialogLayout.a(game.fonts.titleFont, "Buy and select new skins\nfor your Cannon",
								dialogColor, game.viewWidth, 1, true);

						selectedSprite.a(1);
						purchasedSprite.a(1);

						coinIconSprite.a(1);

						fadeAlpha = 1;

						returnButton.sprite.a(1);
						rightButton.sprite.a(1);
						leftButton.sprite.a(1);

						state = 2;
					}

				} else {

					// Coming from the menu, this waits for the shared fade started in k() instead
					// of the local scale fade.
					game.stage.update();

					if (game.stage.finished) {
						state = 2;
					}

				}

				cannonWheel.rotate(delta);

				break;

			// REGULAR STATE
			case 2:

				stage.a();
				game.batch.a(stage.f);

				touchPoint.a = a.d.b.c.h.b();
				touchPoint.b_4 = a.d.b.c.h.d();
				// The raw pointer position is passed through the viewport before any button tests
				// it.
				viewport.a(touchPoint);

				cannonWheel.rotate(delta);

				if (!purchaseDone) {

					returnButton.update(touchPoint);
					rightButton.update(touchPoint);
					leftButton.update(touchPoint);

					// The return button or a second input check with code 4 starts the fade back
					// to the menu.
					if (returnButton.clicked || a.d.b.c.h.a(4)) {
						clickSound.a(game.scale);
						state = 4;
						game.stage.startFadeOut(0.3f, b.b.a.n.a_2.i);
					}

					if (rightButton.clicked || leftButton.clicked) {

						clickSound.a(game.scale);

						b.b.a.r.j0.a_2 theme;
						// The theme's id gives its place in the list, and the index wraps at both
						// ends. With three themes, right from id 2 gives 3, which becomes 0; left
						// from id 0 gives -1, which becomes 2.
						int id = themes.b(this.currentTheme).d("id");

						if (rightButton.clicked) {

							swipeDirection = 1;

							if (++id >= themes.a()) {
								id = 0;
							}

						} else {

							swipeDirection = -1;

							if (--id < 0) {
								id = themes.a() - 1;
							}

						}

						theme = themes.a(id);

						purchased = theme.a("purchased");

						/*
						 * If theme is purchased check whether it's currently
						 * selected or not so appropriate buttons can be
						 * displayed
						 */
						if (purchased) {
							// An owned theme counts as selected only if its name equals the active
							// backgroundColor.
							pendingSelected = game.backgroundColor.equals(theme.a);
						} else {
							pendingSelected = false;
							themePrice = theme.c("price");
						}

						pendingTheme = theme.a;
						themeChanged = false;
						// State 5 plays the slide, and the new values are applied at its midpoint.
						state = 5;
						animTime = 0;

						rightButton.reset();
						leftButton.reset();

					}

					if (selectedIsOwned) {
						// Select is offered only for an owned, inactive theme. The switch itself
						// waits until the fade out ends in the else branch below.
						if (!selectedIsCurrent) {
							selectButton.update(touchPoint);
							if (selectButton.clicked) {
								clickSound.a(game.scale);
								game.stage.startFadeOut(0.25f, b.b.a.n.a_2.i);
								purchaseDone = true;
								selectButton.reset();
							}
						}
					} else {
						buyButton.update(touchPoint);
						if (buyButton.clicked) {
							clickSound.a(game.scale);
							state = 3;
							showDialog = true;
							dialogAnimating = true;
							dialogOpening = true;
							animTime = 0;
							dialogAlpha = 0;

							// Example: price 500 with 320 coins gives "You need 180 more coins".
							if (coins < themePrice) {
								notEnoughCoins = true;
								dialogText = "This theme costs " + themePrice + " coins.\nYou need "
										+ (themePrice - coins) + " more coins";
								notEnoughCoinsSprite.a(dialogAlpha);
								okButton.sprite.a(dialogAlpha);
							} else {
								notEnoughCoins = false;
								dialogText = "Spend " + themePrice + " coins to\npurchase this theme?";
								confirmSprite.a(dialogAlpha);
								yesButton.sprite.a(dialogAlpha);
								noButton.sprite.a(dialogAlpha);
							}

							// Dialog text, sprites and buttons all start at zero alpha; state 3
							// raises it.
							game.fonts.titleFont.a(1, 1, 1, 0);
							dialogTint = new b.b.a.n.a_2(1, 1, 1, 0);
							dialogLabel = new b.b.a.n.r.d();
							dialogLabel.a(game.fonts.titleFont, dialogText,
									dialogTint, game.viewWidth, 1, true);
							dialogX = 0;
							// Places the label half its height c above the vertical centre.
							dialogY = game.viewHeight / 2 + dialogLabel.c / 2;

							buyButton.reset();

						}
					}

				}

				// THEME PURCHASED OR SELECTED
				else {

					// Runs only while purchaseDone is set. When the fade out ends, the theme is
					// swapped and a fade in starts; when that fade in ends, purchaseDone is
					// cleared so input works again.
					if (game.stage.finished) {

						if (game.stage.fadingOut) {

							// currentTheme becomes the new active theme.
							String tmp = currentTheme;
							// Start time of the reload, used below to keep the cannon's spin
							// steady.
							final long start = System.nanoTime();

							// The old theme's atlases are unloaded while backgroundColor still
							// holds the old name, because every path is built from it.
							game.renderer.f("images/" + game.backgroundColor + "/cannon.atlas");
							game.renderer.f("images/" + game.backgroundColor + "/game.atlas");
							game.renderer.f("images/" + game.backgroundColor + "/menu.atlas");
							game.renderer.f("images/" + game.backgroundColor + "/shop.atlas");

							game.backgroundColor = tmp;
							game.levelBuilder.setColour(tmp);

							// The cannon atlas is not queued here; state 5 already loaded it when
							// the carousel reached this theme.
							game.renderer.c("images/" + game.backgroundColor + "/menu.atlas",
									b.b.a.n.r.n.class);
							game.renderer.c("images/" + game.backgroundColor + "/game.atlas",
									b.b.a.n.r.n.class);
							game.renderer.c("images/" + game.backgroundColor + "/shop.atlas",
									b.b.a.n.r.n.class);

							game.renderer.k();

							b.b.a.n.r.n menuAtlas = game.renderer.a("images/" + game.backgroundColor
									+ "/menu.atlas", b.b.a.n.r.n.class);
							b.b.a.n.r.n cannonAtlas = game.renderer.a("images/" + game.backgroundColor
									+ "/cannon.atlas", b.b.a.n.r.n.class);
							b.b.a.n.r.n shopAtlas = game.renderer.a("images/" + game.backgroundColor
									+ "/shop.atlas", b.b.a.n.r.n.class);

							backgroundSprite = menuAtlas.a("background");
							backgroundSprite.a(game.viewWidth / 2, game.viewHeight / 2);

							shopSprite = shopAtlas.a("shop");
							shopSprite.a(game.viewWidth / 2, game.viewHeight / 2 + 426);

							coinIconSprite = shopAtlas.a("coin");
							coinIconSprite.c(18, 18);

							priceSprite = shopAtlas.a("price");
							priceSprite.a(game.viewWidth / 2, game.viewHeight / 2 - 244);

							purchasedSprite = shopAtlas.a("purchased");
							purchasedSprite.a(game.viewWidth / 2, game.viewHeight / 2 - 244);

							selectedSprite = shopAtlas.a("selected");
							selectedSprite.a(game.viewWidth / 2, game.viewHeight / 2 - 360);

							octagonSprite = cannonAtlas.a("octagon");
							octagonSprite.a(game.viewWidth / 2, game.viewHeight / 2);
							octagonSprite.e(0.7f);

							// Every button and sprite is rebuilt from the new atlases, since the
							// old textures were just unloaded.
							returnButton = new ZoomController(menuAtlas.a("return"),
									game.viewWidth - 45, game.viewHeight - 46);
							rightButton = new ZoomController(shopAtlas.a("right"), game.viewWidth / 2 + 290,
									game.viewHeight / 2);
							leftButton = new ZoomController(shopAtlas.a("left"), game.viewWidth / 2 - 290,
									game.viewHeight / 2);
							selectButton = new ZoomController(shopAtlas.a("select"), game.viewWidth / 2,
									game.viewHeight / 2 - 360);
							buyButton = new ZoomController(shopAtlas.a("buy"), game.viewWidth / 2,
									game.viewHeight / 2 - 440);

							confirmSprite = shopAtlas.a("confirm");
							confirmSprite.a(game.viewWidth / 2, game.viewHeight / 2 + 140);
							notEnoughCoinsSprite = shopAtlas.a("not_enough_coins");
							notEnoughCoinsSprite.a(game.viewWidth / 2, game.viewHeight / 2 + 140);
							okButton = new ZoomController(shopAtlas.a("ok"), game.viewWidth / 2,
									game.viewHeight / 2 - 140);
							yesButton = new ZoomController(shopAtlas.a("yes"), game.viewWidth / 2 + 80,
									game.viewHeight / 2 - 140);
							noButton = new ZoomController(shopAtlas.a("no"), game.viewWidth / 2 - 80,
									game.viewHeight / 2 - 140);

							b.b.a.r.j0.a_2 theme = themes.b(game.backgroundColor);
							b.b.a.r.j0.a_2 border = theme.b("border");
							b.b.a.r.j0.a_2 background = theme.b("background");

							// Theme colours are stored as 0–255 channels, so 51 becomes 0.2.
							game.borderColour = new b.b.a.n.a_2(border.c("r") / 255f,
									border.c("g") / 255f, border.c("b") / 255f, 1);
							game.backgroundColour = new b.b.a.n.a_2(background.c("r") / 255f,
									background.c("g") / 255f, background.c("b") / 255f, 1);

							// From here dialogColor is the same object as game.borderColour.
							dialogColor = game.borderColour;

							dialogLayout.a(game.fonts.titleFont, "Buy and select new skins\nfor your Cannon",
									dialogColor, game.viewWidth, 1, true);

							// advance the cannon's rotation by the time spent reloading
							final long elapsed = System.nanoTime() - start;
							// Uses the same 75 per second as angularSpeed: a 0.2 second reload
							// adds 15 to the angle.
							cannonWheel.angle += elapsed / 1000000000f * 75f;

							game.stage.startFadeIn(0.25f, b.b.a.n.a_2.i);

							// The shown theme is now active and owned, so select is hidden and the
							// selected label shown.
							selectedIsOwned = true;
							selectedIsCurrent = true;
							showDialog = false;
							selectButton.sprite.a(1);

						} else {
							purchaseDone = false;
						}

					}

				}

				// Advances the shared fade each frame while input runs and during the theme swap.
				game.stage.update();

				break;

			// PURCHASE ITEM?
			case 3:

				stage.a();
				game.batch.a(stage.f);

				touchPoint.a = a.d.b.c.h.b();
				touchPoint.b_4 = a.d.b.c.h.d();
				viewport.a(touchPoint);

				cannonWheel.rotate(delta);

				if (dialogAnimating) {

					// SHOW DIALOG
					if (dialogOpening) {

						// Opening takes animTime from 0 to PI at 12 per second, about 0.26
						// seconds. Closing runs it back down from PI.
						animTime += delta * 12;

						dialogAlpha = (0.5f * b.b.a.o.f.e(animTime - 1.5707964f)) + 0.5f;

						if (animTime >= Math.PI) {
							dialogAlpha = 1;
							dialogAnimating = false;
						}

					}

					// CLOSE DIALOG
					else {

						animTime -= delta * 12;

						dialogAlpha = (0.5f * b.b.a.o.f.e(animTime - 1.5707964f)) + 0.5f;

						// Fully closed: hide the dialog and go back to normal input.
						if (animTime <= 0) {
							dialogAlpha = 0;
							dialogAnimating = false;
							state = 2;
							showDialog = false;
						}

					}

					// Only the dialog that is showing gets the new alpha.
					if (!notEnoughCoins) {
						confirmSprite.a(dialogAlpha);
						yesButton.sprite.a(dialogAlpha);
						noButton.sprite.a(dialogAlpha);
					} else {
						notEnoughCoinsSprite.a(dialogAlpha);
						okButton.sprite.a(dialogAlpha);
					}

					dialogTint.d = dialogAlpha;
					dialogLabel.a(game.fonts.titleFont, dialogText,
							dialogTint, game.viewWidth, 1, true);

				} else {

					if (!notEnoughCoins) {
						yesButton.update(touchPoint);
						noButton.update(touchPoint);
						if (yesButton.clicked) {
							clickSound.a(game.scale);
							state = 2;

							// DEDUCT PRICE FROM PLAYER'S COINS
							coins -= themePrice;
							game.levelBuilder.coins -= themePrice;
							b.b.a.l.a.s prefs = (b.b.a.l.a.s) game.levelBuilder.prefs;
							prefs.a();
							prefs.b.putInt("coins", game.levelBuilder.coins);
							prefs.b();

							// SAVE PURCHASE TO FILE
							themes.b(currentTheme).b("purchased").d = "true";
							a.d.b.c.i_2.c("themes.xml").a(themes.toString(), false);

							// Starts the same fade out and theme swap as select, so a bought theme
							// becomes active at once.
							game.stage.startFadeOut(0.25f, b.b.a.n.a_2.i);
							purchaseDone = true;
							yesButton.reset();
						}
						if (noButton.clicked) {
							clickSound.a(game.scale);
							// Closing starts at PI so the alpha falls back to 0.
							animTime = (float) Math.PI;
							dialogAnimating = true;
							dialogOpening = false;
							noButton.reset();
						}
					} else {
						okButton.update(touchPoint);
						if (okButton.clicked) {
							clickSound.a(game.scale);
							animTime = (float) Math.PI;
							dialogAnimating = true;
							dialogOpening = false;
							okButton.reset();
						}
					}

				}

				break;

			// FADE OUT TO MENU
			case 4:

				cannonWheel.rotate(delta);

				game.stage.update();
				if (game.stage.finished) {
					// The new MenuScreen keeps the cannon's current angle so the spin carries on.
					game.a(new MenuScreen(game, cannonWheel.angle));
				}

				break;

			// ANIMATE SWITCH TO NEXT THEME
			case 5:

				stage.a();
				game.batch.a(stage.f);

				// Buttons get a fixed point at the origin instead of the touch position, so no
				// click is seen mid-slide.
				rightButton.update(new b.b.a.o.l(0, 0));
				leftButton.update(new b.b.a.o.l(0, 0));

				cannonWheel.rotate(delta);

				// At 7 per second, the phase from 0 to PI and the phase from 3·PI to 4·PI each
				// take about 0.45 seconds. The jump at the midpoint skips the span between them.
				animTime += delta * 7;

				float progress = b.b.a.o.f.a(animTime * 0.5f);

				// Midpoint: the old cannon has left the screen, so its images are swapped for the
				// new theme's.
				if (animTime >= Math.PI && !themeChanged) {

					themeChanged = true;

					selectedIsOwned = purchased;
					selectedIsCurrent = pendingSelected;

					String newTheme = pendingTheme;
					String oldTheme = currentTheme;

					currentTheme = newTheme;

					float angle = cannonWheel.angle;

					if (!game.renderer.e("images/" + currentTheme + "/cannon.atlas")) {
						game.renderer.c("images/" + currentTheme + "/cannon.atlas", b.b.a.n.r.n.class);
						game.renderer.k();
					}

					b.b.a.n.r.n cannonAtlas = game.renderer.a("images/" + currentTheme + "/cannon.atlas",
							b.b.a.n.r.n.class);

					baseSprite = cannonAtlas.a("base");
					baseSprite.a(game.viewWidth / 2, game.viewHeight / 2);
					// The new base and gun start at zero scale and grow with progress.
					baseSprite.e(baseScale * 0);

					// The new gun keeps the old angle so the spin stays steady.
					cannonWheel = new CannonArm(cannonAtlas.a("gun"),
							game.viewWidth / 2, game.viewHeight / 2, 170, angle, false);
					cannonWheel.setScale(baseScale * 0);

					if (!selectedIsOwned) {
						b.b.a.n.r.d layout = new b.b.a.n.r.d();
						layout.a(game.fonts.digitFont, "" + themePrice);
						// This centres the price text. With viewWidth 720 and layout.b_4 100, priceX
						// is 310.
						priceX = game.viewWidth / 2 - layout.b_4 / 2;
					}

					// The old cannon atlas is unloaded unless it belongs to the active theme,
					// which other screens still use.
					if (!oldTheme.equals(game.backgroundColor)) {
						game.renderer.f("images/" + oldTheme + "/cannon.atlas");
					}

					progress = 0;

					animTime = (float) (3 * Math.PI);
					// Flipped so the new cannon comes in from the side the old one left by.
					swipeDirection *= -1;

				}

				// Clamps to the final layout and hands control back to normal input.
				if (animTime >= 4 * Math.PI) {
					progress = 1;
					state = 2;
				}

				baseSprite.e(baseScale * progress);
				// Example: width 720, direction 1, progress 0 gives x = 360 - 160 = 200; at
				// progress 1 the base is centred at 360.
				baseSprite.a(game.viewWidth / 2 - 160 * swipeDirection * (1 - progress),
						game.viewHeight / 2);

				cannonWheel.setScale(baseScale * progress);

				// center the gun sprite on the sliding base
				float gunX = game.viewWidth / 2 - swipeDirection * 160 * (1 - progress);
				// The gun sits at the pivot offset above the base, and its sprite is placed by its
				// corner, so half its size l and m is taken off.
				float gunY = game.viewHeight / 2 + cannonWheel.pivotOffset;
				b.b.a.n.r.l gunSprite = cannonWheel.sprite;
				gunSprite.f(gunX - gunSprite.l / 2);
				gunSprite.g(gunY - gunSprite.m / 2);

				// Fades in the labels that belong to the new theme.
				if (selectedIsOwned) {

					purchasedSprite.a(progress);

					if (selectedIsCurrent) {
						selectedSprite.a(progress);
					} else {
						selectButton.sprite.a(progress);
					}

				} else {

					priceSprite.a(progress);
					game.fonts.digitFont.a(game.borderColour.a, game.borderColour.b_4, game.borderColour.c, progress);
					buyButton.sprite.a(progress);

				}

				break;

		}

		// Drawn back to front: backdrop, return button, cannon, shop frame and arrows, then the
		// buy or select labels and text.
		a.d.b.c.j.a(16384);
		game.batch.b();
		game.stage.drawTexture(game.batch, game.borderColour, game.viewWidth, game.viewHeight);

		backgroundSprite.a(game.batch);
		returnButton.sprite.a(game.batch);

		octagonSprite.a(game.batch);
		cannonWheel.sprite.a(game.batch);
		baseSprite.a(game.batch);
		shopSprite.a(game.batch);
		rightButton.sprite.a(game.batch);
		leftButton.sprite.a(game.batch);

		coinIconSprite.a(game.batch);

		// Same choice of buttons as in state 2, so only the controls that work are drawn.
		if (selectedIsOwned) {
			purchasedSprite.a(game.batch);
			if (selectedIsCurrent) {
				selectedSprite.a(game.batch);
			} else {
				selectButton.sprite.a(game.batch);
			}
		} else {
			priceSprite.a(game.batch);
			buyButton.sprite.a(game.batch);
			game.fonts.digitFont.a(game.batch, "" + themePrice, priceX, priceY);
		}

		game.fonts.titleFont.c.a();
		game.fonts.titleFont.c.a(dialogLayout, 0, game.viewHeight / 2 + 340);
		game.fonts.titleFont.c.a(game.batch);
		// Coin count is drawn in the background colour, faded by fadeAlpha.
		game.fonts.plusFont.a(game.backgroundColour.a, game.backgroundColour.b_4, game.backgroundColour.c, fadeAlpha);
		game.fonts.plusFont.a(game.batch, "" + coins, 86, 64);

		game.batch.c();

		if (showDialog) {

			// Darkens the screen up to 0.75 of the dialog alpha before drawing the dialog over it.
			game.stage.drawBlackOverlay(game.batch, dialogAlpha * 0.75f, hudViewport, viewport);
			game.batch.b();

			if (!notEnoughCoins) {
				confirmSprite.a(game.batch);
				yesButton.sprite.a(game.batch);
				noButton.sprite.a(game.batch);
			} else {
				notEnoughCoinsSprite.a(game.batch);
				okButton.sprite.a(game.batch);
			}

			game.fonts.titleFont.c.a();
			game.fonts.titleFont.c.a(dialogLabel, dialogX, dialogY);
			game.fonts.titleFont.c.a(game.batch);

			game.batch.c();
		}

		// Drawn last, so the shared fade covers everything, dialog included.
		game.stage.drawFade(game.batch, hudViewport, viewport);
	}

	@Override
	public void a(int width, int height) {
		viewport.a(width, height, true);
		hudViewport.a(width, height, true);
		viewport.a(false);
		game.viewWidth = viewport.b_4;
		game.viewHeight = viewport.c_3;
	}

	@Override
	public void l() {
		game.renderer.f("images/" + game.backgroundColor + "/shop.atlas");
	}

}
