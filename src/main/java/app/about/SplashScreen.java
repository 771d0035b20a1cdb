package app.about;

import b.b.a.j.f.o;
import b.b.a.l.a.s;
import b.b.a.n.r.n;
import b.b.a.r.j0;
import app.gameservices.CannonadeGame;
import app.ui.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class SplashScreen implements b.b.a.i
{
	public b.b.a.n.i camera;
	
	public final CannonadeGame game;
	public b.b.a.r.m0.a_2 gameViewport, uiViewport;
	
	public b.b.a.n.m splashTexture;
	public boolean timerStarted;
	public long startTime;

	public SplashScreen(CannonadeGame game)
	{
		this.game = game;
	}

	@Override
	public void k()
	{		
		camera = new b.b.a.n.i();
		camera.a(false, 720.0f, 1280.0f);
		gameViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f, 960.0f, 1440.0f, camera);

		game.backgroundColor = game.levelBuilder.colour;
		// scale follows the same 0/1 rule as the sound toggle in OptionsScreen, where it is passed
		// to every click sound call.
		if(game.levelBuilder.sound)
			game.scale = 1;
		else
			game.scale = 0;
		
		j0 xmlReader = new j0();
		b.b.a.m.a_2 file = a.d.b.c.i_2.c("themes.xml");
	   	
		//first run: copy the bundled themes into the user's file
	   	if(!file.b())
	    {	
	    	file.a(xmlReader.a(new b.b.a.l.a.h(((b.b.a.l.a.i) a.d.b.c.i_2).c_3, "xml/colour.xml", b.b.a.c.a_2.Internal)).toString(), false);
	    }
	    
	    j0.a_2 elements = xmlReader.a(file);
		
		// This block runs once per version code. The new code is written to prefs right away, so
		// the next launch skips it.
		if(game.levelBuilder.versionCode != 8)
		{
			a.d.b.c.e_3.c("Cannonade", "Running code after new update");
			
			game.levelBuilder.versionCode = 8;
			s prefs = (s) game.levelBuilder.prefs;
			prefs.a();
			prefs.b.putInt("versionCode", game.levelBuilder.versionCode);
			prefs.b();
			
			//have a different version code, then check if the xml file needs updating
			b.b.a.r.s<String, String> attributes = elements.b_4;
			// A version attribute that is not a whole number makes parseInt below throw
			// NumberFormatException.
			String versionText = attributes == null ? null : attributes.b("version");
			//if attribute doesn't exist, set variable to 0, otherwise parse the text as an integer
			int version = versionText == null ? 0 : Integer.parseInt(versionText);
			
			//are both xml's the same version? If not, recreate the user's file from the new one and restore the purchased themes
			if(version != xmlReader.a(new b.b.a.l.a.h(((b.b.a.l.a.i) a.d.b.c.i_2).c_3, "xml/colour.xml", b.b.a.c.a_2.Internal)).d("version")) 
			{
				a.d.b.c.e_3.c("Cannonade", "xml files don't have same version. Creating new themes file");
				
				//reset user to default colours
				game.levelBuilder.setColour("blue");
				// Resetting both the saved and the in-memory colour keeps the lookup below and the
				// atlas paths on blue.
				game.backgroundColor = "blue";
				
				// Purchases are collected by theme name before the file is overwritten, since the
				// rewrite loses them.
				int themes = elements.a(); 
				
				//make list to hold names of purchased themes 
				List<String> purchasedThemes = new ArrayList<String>();
				for(int i = 0; i < themes; i++)
				{			
					j0.a_2 theme = elements.a(i);
					//if the theme is marked as purchased, add its name to the list
					if(theme.a("purchased"))
						purchasedThemes.add(theme.a);					
				}

				file.a(xmlReader.a(new b.b.a.l.a.h(((b.b.a.l.a.i) a.d.b.c.i_2).c_3, "xml/colour.xml", b.b.a.c.a_2.Internal)).toString(), false);
				elements = xmlReader.a(file);
				
				//mark the same themes as purchased in the new file
				themes = elements.a(); 
				for(int i = 0; i < themes; i++)
				{			
					j0.a_2 theme = elements.a(i);
					// Themes are matched by name only. A purchased theme missing from the new file
					// is dropped, and new themes stay unpurchased.
					if(purchasedThemes.contains(theme.a))
					{
						j0.a_2 purchased = theme.b("purchased");
						purchased.d = "true";
					}
				}
				// Only this write saves the restored purchases. The edits above change the
				// in-memory elements only.
				file.a(elements.toString(), false);
			}
		}
		
		//get the element under the current background colour
		j0.a_2 current = elements.b(game.backgroundColor);
		j0.a_2 backgroundColours = current.b("border");
		j0.a_2 kernelColours = current.b("background");

		// Channels are stored as 0-255 and scaled to 0-1, e.g. r = 128 gives about 0.502. border
		// feeds borderColour and background feeds backgroundColour.
		game.borderColour = new b.b.a.n.a_2(backgroundColours.c("r") / 255.0f, backgroundColours.c("g") / 255.0f, backgroundColours.c("b") / 255.0f, 1);
		game.backgroundColour = new b.b.a.n.a_2(kernelColours.c("r") / 255.0f, kernelColours.c("g") / 255.0f, kernelColours.c("b") / 255.0f, 1);

		o.b_2 parameters = new o.b_2();
		parameters.f = b.b.a.n.m.a_2.Linear;
		parameters.g = b.b.a.n.m.a_2.Linear;
		// splash.png is requested and k() is called before splashTexture is fetched. The atlases
		// and sounds below are requested afterwards, and the fade waits for renderer.m().
		game.renderer.a("images/splash.png", b.b.a.n.m.class, parameters);
		
		game.renderer.k();
		
		splashTexture = game.renderer.a("images/splash.png", b.b.a.n.m.class);
		
		game.renderer.c("images/" + game.backgroundColor + "/menu.atlas", n.class);
		game.renderer.c("images/" + game.backgroundColor + "/cannon.atlas", n.class);
		game.renderer.c("images/" + game.backgroundColor + "/game.atlas", n.class);

		game.renderer.c("audio/click.wav", b.b.a.k.b_2.class);
		game.renderer.c("audio/explosion.wav", b.b.a.k.b_2.class);
		game.renderer.c("audio/shoot.wav", b.b.a.k.b_2.class);
		game.renderer.c("audio/point.wav", b.b.a.k.b_2.class);
		
		uiViewport = new b.b.a.r.m0.a_2(720.0f, 1280.0f);
		
		timerStarted = false;
		
		// Signing out in OptionsScreen turns autoSignIn off, so this attempt is skipped after a
		// manual sign-out.
		if(game.levelBuilder.autoSignIn)
		{
			CannonadeGame.actionResolver.signIn(new Lifecycle()
			{
				@Override
				public void onPause()
				{
					if(!game.levelBuilder.offline)
					{
						game.levelBuilder.setOffline(true);
					}
				}
				
				@Override
				public void onResume()
				{
					if(game.levelBuilder.offline)
					{
						game.levelBuilder.setOffline(false);
						
						//submit what was played while offline
						CannonadeGame.actionResolver.updateAchievements(game.levelBuilder.gamesOffline, game.levelBuilder.totalCoinsOffline, game.levelBuilder.pointsOffline);

						game.levelBuilder.resetGamesOffline();
						game.levelBuilder.resetTotalCoinsOffline();
						game.levelBuilder.setPointsOffline(0);
					}
				}
			});
		}
		
		if(game.levelBuilder.ads)
		{
			CannonadeGame.actionResolver.initializeAds();
			
			// With ads on, a count of 10 or more is brought back to 7, e.g. 12 becomes 7.
			if(game.levelBuilder.gamesSinceAd >= 10)
				game.levelBuilder.setGamesSinceAd(7);
		}

		a.d.b.c.h.a(4, true);
		
		startTime = System.currentTimeMillis();
	}

	@Override
	public void a(float delta)
	{
		a.d.b.c.j.a(1, 1, 1, 1);
		a.d.b.c.j.a(16384);
		
		camera.a();
		game.batch.a(camera.f);

		game.stage.update();
		
		if(!timerStarted)
		{
			//once everything is loaded, keep the splash shown for at least a second before fading out
			if(game.renderer.m())
			{
				long passedTime = a.d.b.c.g() - startTime;
			
				if(passedTime >= 1000)
				{
					game.stage.startFadeOut(0.5f, b.b.a.n.a_2.i);
					// timerStarted stops startFadeOut being called again every frame. From then on only
					// stage.finished is watched.
					timerStarted = true;
				}
			}
		}
		else
		{
			if(game.stage.finished)
			{
				game.a(new MenuScreen(game));
			}
		}

		game.batch.b();
		
		game.batch.a(1, 1, 1, 1);
		
		game.batch.a(splashTexture, game.viewWidth / 2.0f - splashTexture.l() / 2.0f, game.viewHeight / 2.0f - splashTexture.k() / 2.0f);
		
		game.batch.c();
		
		game.stage.drawFade(game.batch, uiViewport, gameViewport);
		
		// Fonts are loaded on the first frame that finds them unloaded, after the splash has
		// been drawn.
		if(!game.fonts.loaded)
			game.fonts.loadFonts();
		
		if(game.a_5 instanceof MenuScreen)
		{
			a.d.b.c.j.a(0, 0, 0, 1);
			a.d.b.c.j.a(16384);
		}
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
		// Only the splash is unloaded here. The atlases and sounds requested in k() are left in
		// place.
		game.renderer.f("images/splash.png");
	}
}
