/*
 * Runs the options screen, where the player toggles sound, ads and sign-in or goes back to the
 * menu. k() reads the current settings, loads the options atlas if it is missing, lays out the
 * title and buttons, and starts a fade-in. Each frame, a(float) reads touch input, and only once
 * the fade has finished does it handle the buttons that match the current settings. It then draws
 * the screen and switches to MenuScreen when the fade-out triggered by the return button or back
 * key completes. a(int,int) resizes both viewports and copies the world size into
 * game.viewWidth/viewHeight, and l() unloads the options atlas.
 */
package app.about;

import b.b.a.n.r.n;
import app.gameservices.CannonadeGame;
import game.cannonade.entity.ZoomController;

public class OptionsScreen implements b.b.a.i
{
	public b.b.a.n.i camera;
	
	public final CannonadeGame game;
	public b.b.a.r.m0.a_2 gameViewport, uiViewport;
	
	//x and y values of touch inputs on-screen
	public b.b.a.o.l touch;

	//images for the options title and the background
	public b.b.a.n.r.l optionsRegion, backgroundRegion;

	/**
	 * Each setting has an on/off pair at the same position. Only the member matching the current
	 * flag is updated and drawn, so a click makes the other member live.
	 */
	public ZoomController signInButton, signOutButton,
		soundOnButton, soundOffButton,
		adsOnButton, adsOffButton,
		returnButton;
	
	/**
	 * The three flags are read once in k(). Clicking ads-on does not clear adsEnabled here; it
	 * only opens the opt-out dialog with a listener given this screen. Likewise, sign-in does not
	 * set signedIn here.
	 */
	public boolean soundEnabled, adsEnabled, signedIn;
	
	//sound effect which is played when a button is pressed
	public b.b.a.k.b_2 clickSound;
	
	public OptionsScreen(CannonadeGame game)
	{
		this.game = game;
	}

	@Override
	public void k()
	{
		camera = new b.b.a.n.i();
		camera.a(false, 720.0f, 1280.0f);
		
		gameViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f, 960.0f, 1440.0f, camera);
		uiViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f);
		
		a.d.b.c.j.a(0, 0, 0, 1);
		
		touch = new b.b.a.o.l();
		
		if(CannonadeGame.actionResolver.isSignedIn())
			signedIn = true;
		else
			signedIn = false;

		if(game.levelBuilder.sound)
			soundEnabled = true;
		else
			soundEnabled = false;
		
		if(game.levelBuilder.ads)
			adsEnabled = true;
		else
			adsEnabled = false;
		
		//the options atlas is only loaded here, so load it now if it isn't already
		if(!game.renderer.b("images/" + game.backgroundColor + "/options.atlas", n.class))
		{
			game.renderer.c("images/" + game.backgroundColor + "/options.atlas", n.class);
			game.renderer.k();
		}
	
		n menuAtlas = game.renderer.a("images/" + game.backgroundColor + "/menu.atlas", n.class);
		n optionsAtlas = game.renderer.a("images/" + game.backgroundColor + "/options.atlas", n.class);
		
		optionsRegion = optionsAtlas.a("options");
		// With viewHeight 1280 the centre is 640, so the title sits at y 699, the sound pair at
		// 838, the ads pair at 582 and the sign-in pair at 210.
		optionsRegion.a(game.viewWidth / 2.0f, game.viewHeight / 2.0f + 59.0f);
		
		signInButton = new ZoomController(optionsAtlas.a("sign_in"), game.viewWidth / 2.0f, game.viewHeight / 2.0f - 430.0f);
		signOutButton = new ZoomController(optionsAtlas.a("sign_out"), game.viewWidth / 2.0f, game.viewHeight / 2.0f - 430.0f);
		
		adsOnButton = new ZoomController(optionsAtlas.a("ads_on"), game.viewWidth / 2.0f, game.viewHeight / 2.0f - 58.0f);
		adsOffButton = new ZoomController(optionsAtlas.a("ads_off"), game.viewWidth / 2.0f, game.viewHeight / 2.0f - 58.0f);
		
		soundOnButton = new ZoomController(optionsAtlas.a("sound_on"), game.viewWidth / 2.0f, game.viewHeight / 2.0f + 198.0f);
		soundOffButton = new ZoomController(optionsAtlas.a("sound_off"), game.viewWidth / 2.0f, game.viewHeight / 2.0f + 198.0f);
		
		backgroundRegion = menuAtlas.a("background");
		backgroundRegion.a(game.viewWidth / 2.0f, game.viewHeight / 2.0f);
		
		// Positions come from viewWidth/viewHeight at show time and are not recomputed on resize.
		returnButton = new ZoomController(menuAtlas.a("return"), game.viewWidth - 45.0f, game.viewHeight - 46.0f);
		
		clickSound = game.renderer.a("audio/click.wav", b.b.a.k.b_2.class);

		game.stage.startFadeIn(0.3f, b.b.a.n.a_2.i);
	}

	@Override
	public void a(float delta)
	{
		// While fading out no input is read. The screen switches only when the fade completes, and
		// drawing below still runs every frame.
		if(game.stage.fadingOut)
		{
			game.stage.update();

			if(game.stage.finished)
			{
				game.a(new MenuScreen(game));
			}
		}
		else 
		{
			camera.a();
			game.batch.a(camera.f);	 
			
			touch.a = a.d.b.c.h.b();
			touch.b_4 = a.d.b.c.h.d();	
			// The raw screen coordinates are converted through gameViewport so they can be
			// compared against button positions laid out in world units.
			gameViewport.a(touch);
	
			// Buttons respond only after the fade-in has finished. Once a fade-out starts, the
			// first branch takes over, so no further clicks are handled.
			if(game.stage.finished)
			{
				if(soundEnabled)
				{
					soundOnButton.update(touch);
					if(soundOnButton.clicked)
					{
						soundEnabled = false;
						game.levelBuilder.setSound(soundEnabled);
						// game.scale is the click-sound argument. Turning sound off sets it to 0
						// and plays no click. Turning it on sets 1 before playing, so the click is
						// heard.
						game.scale = 0;
						soundOnButton.reset();
						// Copying the zoom to the other member keeps the swap seamless, because
						// both share a position.
						soundOffButton.setZoom(soundOnButton.zoom);
					}	
				}
				else
				{
					soundOffButton.update(touch);
					if(soundOffButton.clicked)
					{
						soundEnabled = true;
						game.levelBuilder.setSound(soundEnabled);
						
						game.scale = 1;
						clickSound.a(game.scale);
						
						soundOffButton.reset();
						soundOnButton.setZoom(soundOffButton.zoom);
					}
				}

				if(adsEnabled)
				{
					adsOnButton.update(touch);
					if(adsOnButton.clicked)
					{
						clickSound.a(game.scale);
						CannonadeGame.actionResolver.showAdsOptOutDialog(new MenuResumeListener(this));
						adsOnButton.reset();
						adsOffButton.setZoom(adsOnButton.zoom);
					}	
				}
				else
				{
					adsOffButton.update(touch);
					if(adsOffButton.clicked)
					{
						clickSound.a(game.scale);
						adsEnabled = true;
						game.levelBuilder.setAds(adsEnabled);
						CannonadeGame.actionResolver.initializeAds();
						// Re-enabling ads also resets the games-since-ad count to 0.
						game.levelBuilder.setGamesSinceAd(0);
						adsOffButton.reset();
						adsOnButton.setZoom(adsOffButton.zoom);
					}
				}
				
				if(signedIn)
				{
					signOutButton.update(touch);
					if(signOutButton.clicked)
					{
						clickSound.a(game.scale);
						CannonadeGame.actionResolver.signOut();
						CannonadeGame.actionResolver.showToast("Signed out of Google Play Games");
						signedIn = false;
						// Signing out also marks the game offline and turns off automatic sign-in.
						game.levelBuilder.setOffline(true);
						game.levelBuilder.setAutoSignIn(false);
						signOutButton.reset();
						signInButton.setZoom(signOutButton.zoom);
					}
				}
				else
				{
					signInButton.update(touch);
					if(signInButton.clicked)
					{
						clickSound.a(game.scale);
						CannonadeGame.actionResolver.signIn(new ShopListener(this));
						signInButton.reset();
						signOutButton.setZoom(signInButton.zoom);
					}
				}
				
				returnButton.update(touch);
				
				//return button or the device's back key
				if(returnButton.clicked || a.d.b.c.h.a(4))
				{
					clickSound.a(game.scale);
					game.stage.startFadeOut(0.3f, b.b.a.n.a_2.i);
				}
			}
			
			game.stage.update();
		}
		
		a.d.b.c.j.a(16384);
			
		game.batch.b();
		
		game.stage.drawTexture(game.batch, game.borderColour, game.viewWidth, game.viewHeight);
		backgroundRegion.a(game.batch);
		optionsRegion.a(game.batch);
		
		// Draw order is border, background, title, one member of each pair, then return. The fade
		// overlay is drawn after the batch ends so it covers everything.
		if(adsEnabled)
		{
			adsOnButton.sprite.a(game.batch);			
		}
		else
		{
			adsOffButton.sprite.a(game.batch);
		}
		
		if(soundEnabled)
		{
			soundOnButton.sprite.a(game.batch);			
		}
		else
		{
			soundOffButton.sprite.a(game.batch);
		}
		
		if(signedIn)
		{
			signOutButton.sprite.a(game.batch);
		}
		else
		{
			signInButton.sprite.a(game.batch);
		}
					
		returnButton.sprite.a(game.batch);

		game.batch.c();
		
		game.stage.drawFade(game.batch, uiViewport, gameViewport);
	}

	@Override
	public void a(int width, int height)
	{
		gameViewport.a(width, height, true);
		uiViewport.a(width, height, true);
		gameViewport.a(false);
		
		game.viewWidth = gameViewport.b_4;
		game.viewHeight = gameViewport.c_3;
	}

	@Override
	public void g()
	{
		
	}

	@Override
	public void l()
	{
		// Only the options atlas is unloaded; the menu atlas and click sound stay loaded, and k()
		// reloads the options atlas when it is missing.
		game.renderer.f("images/" + game.backgroundColor + "/options.atlas");
	}
}
