/*
 * Runs one round of a rotating-cannon game as a screen whose `state` field picks the mode: 1
 * plays, 2 pauses with a menu and a resume countdown from 3, and 3 winds the round down after a
 * loss and then hands the cannon and score to a new GameScreen. The setup method k loads atlases,
 * sounds and buttons and sets state 1. The per-frame method advances the current state, then draws
 * everything, adding the pause overlay in state 2. A bullet fired from the centre scores when it
 * leaves the screen through a bar's centre part and ends the round otherwise. Bars spawn in a
 * cycle of four types driven by the cannon angle.
 */
package app.about;

import app.gameservices.CannonadeGame;
import game.cannonade.entity.BorderFrame;
import game.cannonade.entity.CannonArm;
import game.cannonade.entity.Cannonball;
import game.cannonade.entity.Platform;
import game.cannonade.entity.ZoomController;
import app.particle.Spark;
import app.particle.Wanderer;

import b.b.a.n.r.o;
import b.b.a.o.e;
import b.b.a.o.j;

import java.util.Iterator;

public class GameScreen2 implements b.b.a.i {

	public final CannonadeGame game;

	public ZoomController pauseButton;
	public b.b.a.k.b_2 shootSound, explosionSound, pointSound;

	public b.b.a.n.i camera;

	public b.b.a.r.m0.a_2 gameViewport, hudViewport;

	public b.b.a.o.l touch;
	// where the touch event takes place

	public float cannonAngle;

	public int score;

	public b.b.a.n.r.d scoreLayout;

	public float scoreWidth, scoreHeight;

	/**
	 * Set when a bullet is fired and cleared each time the cannon passes the checkpoint window; if
	 * it is still false there, the round is lost.
	 */
	public boolean shotFired;

	public CannonArm cannon;
	public b.b.a.n.r.l baseRegion;

	public BorderFrame border;

	/**
	 * Live bars; the three-argument constructor seeds it with one bar.
	 */
	public b.b.a.r.a_2<Platform> bars = new b.b.a.r.a_2<Platform>();

	/**
	 * Type of the next bar to spawn, cycling 0 to 3 in spawnBar; starts at 2, or 3 when a bar is
	 * passed to the constructor.
	 */
	public int barType = 2;

	public b.b.a.r.a_2<Cannonball> bullets;
	public o bulletSprite;

	/**
	 * Score font scale: a point sets it to 1.2 and it decays back to 1 by 1.2 per second.
	 */
	public float shake;

	public b.b.a.n.r.l octagonRegion;

	/**
	 * Raised together with the switch to state 3, so that state 3 runs its one-time wind-down
	 * setup on its first frame only.
	 */
	public boolean resetRequested = false;

	public b.b.a.r.a_2<Wanderer> debris;

	public b.b.a.r.a_2<Spark> smoke;

	public b.b.a.n.r.l[] particleRegions;

	public o flashSprite;

	public o blankSprite;

	public boolean fadingIn;

	public float fadeAlpha;
	// alpha of the score text and the pause button

	public float fadeTime;

	public ZoomController playButton;

	public ZoomController menuButton;

	public b.b.a.n.r.l pausedRegion;

	/**
	 * Marks that the a(4) input check caused the pause, so a still-held input does not leave the
	 * pause menu at once.
	 */
	public Boolean touchHeld;

	public Boolean countingDown;

	/**
	 * System.nanoTime taken when play is pressed in the pause menu.
	 */
	public long countdownStart;

	public int countdown;

	public float countdownWidth;

	public float countdownHeight;

	public int state;

	/**
	 * Keeps the game and cannon; all other setup waits for k.
	 */
	public GameScreen2(final CannonadeGame g, CannonArm c) {
		game = g;
		cannon = c;
	}

	/**
	 * Seeds bars with b and raises barType from 2 to 3, which makes k give that bar the flash
	 * sprite.
	 */
	public GameScreen2(final CannonadeGame g, CannonArm c, Platform b) {
		game = g;
		cannon = c;
		bars.add(b);
		barType++;
	}

	@Override
	public void k() {

		camera = new b.b.a.n.i();
		camera.a(false, 720f, 1280f);

		gameViewport = new b.b.a.r.m0.a_2(720f, 1280f, 960f, 1440f, camera);

		hudViewport = new b.b.a.r.m0.a_2(720f, 1280f);

		a.d.b.c.j.a(0f, 0f, 0f, 1f);

		touch = new b.b.a.o.l();

		score = 0;
		scoreLayout = new b.b.a.n.r.d();
		game.fonts.bigDigitFont.a(1f, 1f, 1f, 1f);

		b.b.a.n.r.n cannonAtlas = game.renderer.a("images/" + game.backgroundColor + "/cannon.atlas",
				b.b.a.n.r.n.class);
		b.b.a.n.r.n gameAtlas = game.renderer.a("images/" + game.backgroundColor + "/game.atlas",
				b.b.a.n.r.n.class);

		baseRegion = cannonAtlas.a("base");
		baseRegion.a(game.viewWidth / 2f, game.viewHeight / 2f);
		baseRegion.e(0.5f);
		octagonRegion = cannonAtlas.a("octagon");
		octagonRegion.a(game.viewWidth / 2f, game.viewHeight / 2f);
		octagonRegion.e(0.75f);

		shootSound = game.renderer.a("audio/shoot.wav", b.b.a.k.b_2.class);
		explosionSound = game.renderer.a("audio/explosion.wav", b.b.a.k.b_2.class);
		pointSound = game.renderer.a("audio/point.wav", b.b.a.k.b_2.class);

		b.b.a.n.r.l btnPauseRegion = gameAtlas.a("pause");
		pauseButton = new ZoomController(btnPauseRegion, game.viewWidth - 70f,
				game.viewHeight - 72f);
		pauseButton.zoomEnabled = false;

		border = new BorderFrame(game.viewWidth, game.viewHeight, 40f,
				game.borderColour);

		bullets = new b.b.a.r.a_2<Cannonball>();
		bulletSprite = cannonAtlas.b("bullet");

		// Starting checkpoint angle, computed from (-viewWidth/2, -viewHeight/2) and moved into
		// the non-negative range by adding 360 once.
		cannonAngle = b.b.a.o.f.d(b.b.a.o.f.a(
				-game.viewWidth / 2f, -game.viewHeight / 2f)
				* 57.295776f);

		if (cannonAngle < 0) {
			cannonAngle += 360f;
		}

		shake = 1f;

		debris = new b.b.a.r.a_2<Wanderer>();

		smoke = new b.b.a.r.a_2<Spark>();

		particleRegions = new b.b.a.n.r.l[2];
		particleRegions[0] = cannonAtlas.a("particle", 1);
		particleRegions[1] = cannonAtlas.a("particle", 2);

		flashSprite = gameAtlas.b("flash");

		// barType is still 3 only after the three-argument constructor, so only that seeded bar
		// gets here the flash sprite that spawnBar gives every later bar.
		if (barType == 3) {
			bars.a().createSprite(flashSprite);
		}
		blankSprite = cannonAtlas.b("blank");
		fadingIn = true;
		fadeAlpha = 0f;
		fadeTime = 0f;

		b.b.a.n.r.l playButtonRegion = gameAtlas.a("play_paused");
		playButton = new ZoomController(playButtonRegion, game.viewWidth / 2f + 75f,
				game.viewHeight / 2f - 80f);
		b.b.a.n.r.l menuButtonRegion = gameAtlas.a("menu_paused");
		menuButton = new ZoomController(menuButtonRegion, game.viewWidth / 2f - 75f,
				game.viewHeight / 2f - 80f);

		pausedRegion = gameAtlas.a("paused");
		pausedRegion.a(game.viewWidth / 2f, game.viewHeight / 2f + 80f);

		countingDown = false;

		touchHeld = false;

		// Play starts at once, with the score and pause button fading in.
		state = 1;
	}

	/**
	 * Per-frame step: the switch advances the current state, then the shared drawing code runs for
	 * every state.
	 */
	@Override
	public void a(float delta) {
		switch (state) {
		case 1:

			camera.a();
			game.batch.a(camera.f);

			// touch is filled from input and passed through gameViewport before any button test
			// reads it.
			touch.a = a.d.b.c.h.b();
			touch.b_4 = a.d.b.c.h.d();
			gameViewport.a(touch);

			cannon.rotate(delta);

			// A shot is fired unless the touch point passes the pause button sprite's test, so
			// tapping pause never also fires.
			if (a.d.b.c.h.a() && !pauseButton.sprite.a().a(touch)) {
				cannon.angularSpeed = 50f;
				shootSound.a(game.scale);
				// Bullet size argument is a quarter of the sprite's f_2, e.g. 40 gives 10.
				float hs = bulletSprite.f_2 / 2f / 2f;
				Cannonball b = new Cannonball(hs);
				float startX = game.viewWidth / 2f;
				float startY = game.viewHeight / 2f;
				b.angle = cannon.angle;
				// The bullet is advanced once, with elapsed preset to 80, before it joins bullets.
				b.elapsed = 80.0;
				b.startX = startX;
				b.startY = startY;
				b.position.a(b.startX, b.startY);
				b.integrate(b.elapsed);
				bullets.add(b);
				shotFired = true;
			}

			for (Iterator<Cannonball> bi = bullets.iterator(); bi.hasNext();) {
				Cannonball b = bi.next();
				b.update(delta, cannon.angle);
				if (b.isOffScreen(game.viewWidth, game.viewHeight)) {
					// a bullet may only leave the screen through the gap of a bar
					boolean inBound = false;
					boolean lost = false;
					for (Iterator<Platform> hi = bars.iterator(); hi.hasNext();) {
						Platform h = hi.next();
						// Touching any bar's top or bottom part ends the round: state 3, the
						// bullet is removed and exploded, and the bar loop stops.
						if (e.a(b.position, h.topPart)
								|| e.a(b.position, h.bottomPart)) {
							a.d.b.c.e_3.c("Cannonade",
									"OUT: Bullet has touched bars");
							state = 3;
							resetRequested = true;
							bi.remove();
							explode(b.position.a, b.position.b);
							lost = true;
							break;
						} else {
							if (e.a(b.position, h.centerPart)) {
								inBound = true;
								// Scores only when the bullet, widened by position.c on every
								// side, lies wholly outside the view, e.g. x = -10 with c = 10;
								// while partly inside, inBound keeps it for the next frame.
								if (b.position.a + b.position.c <= 0
										|| b.position.a - b.position.c >= game.viewWidth
										|| b.position.b + b.position.c <= 0
										|| b.position.b - b.position.c >= game.viewHeight) {
									h.retract();
									h.animating = true;
									h.phase = 0;
									h.sprite.a(0f);
									pointSound.a(game.scale);
									bi.remove();
									score++;
									shake = 1.2f;
									break;
								}
							}
						}
					}
					// Off screen but in no centre part and touching no top or bottom part also
					// ends the round.
					if (!inBound && !lost) {
						a.d.b.c.e_3.c("Cannonade",
								"OUT: Bullet has touched bars (with no exit)");
						state = 3;
						resetRequested = true;
						bi.remove();
						explode(b.position.a, b.position.b);
					}
				}
				// A smoke spark is added at each bullet's position every frame, including a bullet
				// just removed.
				Spark s = new Spark(b.position.a, b.position.b);
				smoke.add(s);
			}

			// Checkpoint window: once cannon.angle is between cannonAngle and cannonAngle + 120, a
			// shot since the last checkpoint moves the checkpoint on; no shot loses the round.
			if (cannon.angle > cannonAngle
					&& cannon.angle < cannonAngle + 120f) {
				if (shotFired) {
					shotFired = false;
					// The next checkpoint depends on which 90-degree band holds the current one,
					// each band using a different sign pair of (±viewWidth/2, ±viewHeight/2); e.g.
					// 200 lies in (180, 270] and takes (-w/2, h/2).
					if (cannonAngle > 270f) {
						cannonAngle = b.b.a.o.f.d(b.b.a.o.f.a(
								game.viewWidth / 2f, game.viewHeight / 2f)
								* 57.295776f);
					} else {
						if (cannonAngle > 180f) {
							cannonAngle = b.b.a.o.f
									.d(b.b.a.o.f.a(-game.viewWidth / 2f,
											game.viewHeight / 2f)
											* 57.295776f);
						} else {
							if (cannonAngle > 90f) {
								cannonAngle = b.b.a.o.f
										.d(b.b.a.o.f.a(-game.viewWidth / 2f,
												-game.viewHeight / 2f)
												* 57.295776f);
							} else {
								cannonAngle = b.b.a.o.f
										.d(b.b.a.o.f.a(game.viewWidth / 2f,
												-game.viewHeight / 2f)
												* 57.295776f);
							}
						}
					}
					if (cannonAngle < 0) {
						cannonAngle += 360f;
					}
				} else {
					a.d.b.c.e_3.c("Cannonade",
							"OUT: User has not shot. Cannon direction: "
									+ cannon.angle);
					state = 3;
					resetRequested = true;
				}
			}

			// The pending bar type spawns once cannon.angle meets its condition: type 0 at 180 or
			// more, 1 at 270 or more, 2 anywhere in [0, 180), 3 at 90 or more. spawnBar then
			// advances barType, so each test waits for the next type.
			switch (barType) {
			case 0:
				if (cannon.angle >= 180f) {
					spawnBar();
				}
				break;
			case 1:
				if (cannon.angle >= 270f) {
					spawnBar();
				}
				break;
			case 2:
				if (cannon.angle >= 0f && cannon.angle < 180f) {
					spawnBar();
				}
				break;
			case 3:
				if (cannon.angle >= 90f) {
					spawnBar();
				}
				break;
			default:
				break;
			}

			for (Iterator<Platform> hi = bars.iterator(); hi.hasNext();) {
				Platform bar = hi.next();
				bar.update(delta);
				if (bar.isFinished()) {
					hi.remove();
				}
			}

			// Decay example: from 1.2 with delta 0.1 the scale drops to 1.08, and it is clamped so
			// it never goes under 1.
			if (shake > 1f) {
				shake -= delta * 1.2;
				if (shake < 1f) {
					shake = 1f;
				}
				game.fonts.bigDigitFont.a_5.a(shake);
			}

			// The score text is measured every frame so the draw code can centre it.
			scoreLayout.a(game.fonts.bigDigitFont, "" + score);
			scoreWidth = scoreLayout.b_4;
			scoreHeight = scoreLayout.c;

			pauseButton.update(touch);
			if (pauseButton.clicked) {
				g();
				pauseButton.reset();
			}
			// The a(4) input check pauses like the pause button and also marks touchHeld.
			if (a.d.b.c.h.a(4)) {
				touchHeld = true;
				g();
			}

			for (Iterator<Spark> si = smoke.iterator(); si.hasNext();) {
				Spark s = si.next();
				s.fadeOut(delta);
				if (s.fade <= 0f) {
					si.remove();
				}
			}

			// fadeTime climbs by 8 per second and the fade ends at π with alpha pinned to 1, so it
			// lasts about π/8 ≈ 0.39 s.
			if (fadingIn) {
				fadeAlpha = 0.5f + 0.5f * b.b.a.o.f
						.e(fadeTime - b.b.a.o.f.PI / 2f);
				fadeTime += 8f * delta;
				if (fadeTime >= b.b.a.o.f.PI) {
					fadeAlpha = 1f;
					fadingIn = false;
				}
				if (game.backgroundColor.equals("black")) {
					game.fonts.bigDigitFont.a(0f, 0f, 0f, fadeAlpha);
				} else {
					game.fonts.bigDigitFont.a(1f, 1f, 1f, fadeAlpha);
				}
				pauseButton.sprite.a(fadeAlpha);
			}

			break;
		case 2:

			// Buttons are live only before the countdown starts; the menu button leaves for
			// MenuScreen.
			if (!countingDown) {

				touch.a = a.d.b.c.h.b();
				touch.b_4 = a.d.b.c.h.d();
				gameViewport.a(touch);

				playButton.update(touch);
				menuButton.update(touch);
				if (menuButton.clicked) {
					game.a(new MenuScreen(game));
				}
				// Only an a(4) input that begins after the pause opens the menu; release clears
				// touchHeld.
				if (a.d.b.c.h.a(4)) {
					if (!touchHeld) {
						game.a(new MenuScreen(game));
					} else {
						touchHeld = true;
					}
				} else {
					touchHeld = false;
				}
				// Play starts the countdown at 3 and measures its text with titleDigitFont.
				if (playButton.clicked) {
					countingDown = true;
					countdownStart = System.nanoTime();
					countdown = 3;
					scoreLayout.a(game.fonts.titleDigitFont, "" + countdown);
					countdownWidth = scoreLayout.b_4;
					countdownHeight = scoreLayout.c;
					playButton.reset();
				}

			} else {

				// The value from a.d.b.c.a(countdownStart) is divided by 1000000000 as a long and
				// subtracted from 3; play resumes when the result is 0.
				countdown = 3 - b.b.a.o.f.c((a.d.b.c.a(countdownStart) / 1000000000l));
				scoreLayout.a(game.fonts.titleDigitFont, "" + countdown);
				countdownWidth = scoreLayout.b_4;
				countdownHeight = scoreLayout.c;

				if (countdown == 0)
					state = 1;

			}

			break;
		case 3:

			// Four slots are filled in order with the live bars' centre parts; unused slots keep
			// fresh polygons.
			j[] polygons = { new j(), new j(), new j(), new j() };
			// One-time wind-down: the cannon's maxSpeed drops to 0 and its gravity becomes 180,
			// every bar retracts with maxDistance 450, and fadeTime restarts for the fade-out.
			if (resetRequested) {
				resetRequested = false;
				cannon.maxSpeed = 0f;
				cannon.gravity = 180f;
				for (Iterator<Platform> hi = bars.iterator(); hi.hasNext();) {
					Platform bar = hi.next();
					bar.retract();
					bar.maxDistance = 450;
				}
				fadeTime = 0;
			}

			cannon.rotate(delta);

			for (Iterator<Cannonball> bi = bullets.iterator(); bi.hasNext();) {
				Cannonball b = bi.next();
				b.update(delta, cannon.angle);
				if (b.isOffScreen(game.viewWidth, game.viewHeight)) {
					explode(b.position.a, b.position.b);
					bi.remove();
				}
			}
			int i = 0;
			for (Iterator<Platform> hi = bars.iterator(); hi.hasNext();) {
				Platform h = hi.next();
				polygons[i] = h.centerPart;
				h.update(delta);
				if (h.isFinished()) {
					hi.remove();
				}
				i++;
			}
			for (Iterator<Wanderer> wi = debris.iterator(); wi.hasNext();) {
				Wanderer w = wi.next();
				float sw = game.viewWidth;
				float sh = game.viewHeight;
				// A debris piece moves while it is more than 40 units inside every edge, or while
				// it is inside any bar's centre part; elsewhere it stays put as it fades.
				w.dead = false;
				for (j p : polygons) {
					if (p.a(w.x, w.y)) {
						w.dead = true;
					}
				}
				if (((w.x > 40f && w.x < sw - 40f && w.y > 40f && w.y < sh - 40f) || w.dead)) {
					w.move(w.lifetime * delta);
				}
				// Debris alpha falls by 1.5 per second, clamped at 0.
				if (w.alpha > 0f) {
					w.alpha -= delta * 1.5;
					if (w.alpha < 0f) {
						w.alpha = 0f;
					}
				}
				if (w.getAlpha() <= 0f) {
					wi.remove(); // fully transparent
				}
			}
			for (Iterator<Spark> si = smoke.iterator(); si.hasNext();) {
				Spark s = si.next();
				s.fadeOut(delta);
				if (s.fade <= 0f) {
					si.remove();
				}
			}
			// Mirrors the fade-in, taking alpha from 1 down to 0 and pinning it to 0 once fadeTime
			// passes π.
			if (fadeTime < b.b.a.o.f.PI) {
				fadeAlpha = 1.0f - (0.5f + 0.5f * b.b.a.o.f
						.e(fadeTime - b.b.a.o.f.PI / 2f));
				fadeTime += 8f * delta;
				if (fadeTime > b.b.a.o.f.PI) {
					fadeAlpha = 0f;
				}
			}
			if (game.backgroundColor.equals("black")) {
				game.fonts.bigDigitFont.a(0f, 0f, 0f, fadeAlpha);
			} else {
				game.fonts.bigDigitFont.a(1f, 1f, 1f, fadeAlpha);
			}
			pauseButton.sprite.a(fadeAlpha);

			// The round hands over only when debris.d() returns null and angularSpeed is exactly
			// 0; the new GameScreen keeps the same cannon and score.
			if (debris.d() != null || !(cannon.angularSpeed == 0f)) {
				break;
			}
			game.a(new GameScreen(game, cannon, score));

			break;
		default:
			break;
		}

		a.d.b.c.j.a(16384);

		// Later draws cover earlier ones: background, pause button, octagon, border, bars,
		// bullets, debris, smoke, cannon, base, then score.
		game.batch.b();
		game.stage.drawTexture(game.batch, game.backgroundColour, game.viewWidth, game.viewHeight);
		pauseButton.sprite.a(game.batch);
		octagonRegion.a(game.batch);
		border.draw(game.batch, blankSprite);
		game.batch.a(game.backgroundColour);

		for (Platform bar : bars) {
			bar.draw(game.batch, blankSprite);
		}
		game.batch.a(1f, 1f, 1f, 1f);
		for (Cannonball b : bullets) {
			game.batch.a(bulletSprite, b.position.a - b.position.c,
					b.position.b - b.position.c, bulletSprite.f_2 / 2,
					bulletSprite.g / 2);
		}
		for (Wanderer w : debris) {
			// direction and getDirection index particleRegions, so they must be 0 or 1; debris
			// draws at scale 1, smoke at 0.5.
			b.b.a.n.r.l particleRegion = particleRegions[w.direction];
			particleRegion.e(1f);
			particleRegion.a(w.getAlpha());
			particleRegion.a(w.x, w.y);
			particleRegion.d(w.heading);
			particleRegion.a(game.batch);
		}
		for (Spark s : smoke) {
			b.b.a.n.r.l smokeRegion = particleRegions[s.getDirection()];
			smokeRegion.e(0.5f);
			smokeRegion.a(s.fade);
			smokeRegion.a(s.getX(), s.getY());
			smokeRegion.d(s.getAngle());
			smokeRegion.a(game.batch);
		}

		cannon.sprite.a(game.batch);
		baseRegion.a(game.batch);

		// The score is skipped once faded to 0 and is otherwise centred using the sizes measured
		// each frame.
		if (fadeAlpha != 0f) {
			game.fonts.bigDigitFont.a(
					game.batch,
					"" + score,
					game.viewWidth / 2f - scoreWidth / 2f,
					game.viewHeight / 2f + scoreHeight / 2f);
		}

		game.batch.c();

		// The pause overlay and its buttons or countdown draw in a second batch pass over the
		// finished frame.
		if (state == 2) {
			game.stage.drawBlackOverlay(game.batch, 0.75f, hudViewport, gameViewport);

			game.batch.b();

			if (!countingDown) {
				pausedRegion.a(game.batch);
				playButton.sprite.a(game.batch);
				menuButton.sprite.a(game.batch);
			} else {

				game.fonts.titleDigitFont.a(b.b.a.n.a_2.e);

				game.fonts.titleDigitFont.a(
						game.batch,
						String.valueOf(countdown),
						game.viewWidth / 2f - countdownWidth / 2f,
						game.viewHeight / 2f + countdownHeight / 2f);
			}

			game.batch.c();
		}

	}

	/**
	 * Plays the explosion sound and adds 50 debris pieces at (x, y), each sized a quarter of the
	 * bullet sprite's f_2.
	 */
	public final void explode(float x, float y) {
		explosionSound.a(game.scale);
		for (int i = 1; i <= 50; i++) {
			float size = bulletSprite.f_2 / 2f;
			Wanderer particle = new Wanderer(x, y, size * 0.5f);
			debris.add(particle);
		}
	}

	/**
	 * Adds a bar of the pending type with the flash sprite, then advances barType 0, 1, 2, 3, back
	 * to 0.
	 */
	public final void spawnBar() {
		Platform h = new Platform(barType, game.viewWidth, game.viewHeight);
		h.createSprite(flashSprite);
		bars.add(h);
		if (barType == 3) {
			barType = 0;
		} else {
			barType++;
		}
	}

	/**
	 * Passes the new size to both viewports, then copies gameViewport's b_4 and c_3 into
	 * game.viewWidth and viewHeight, which all layout here reads.
	 */
	@Override
	public void a(int width, int height) {
		gameViewport.a(width, height, true);
		hudViewport.a(width, height, true);
		gameViewport.a(false);
		game.viewWidth = gameViewport.b_4;
		game.viewHeight = gameViewport.c_3;
	}

	/**
	 * Pause entry: from play or pause it sets state 2 and cancels any running countdown; state 3
	 * is left unchanged.
	 */
	@Override
	public void g() {
		if (state == 1 || state == 2) {
			state = 2;
			countingDown = false;
		}
	}

	@Override
	public void l() {
	}

}
