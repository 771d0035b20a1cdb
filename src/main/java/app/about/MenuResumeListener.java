/*
 * Turns ads off once hidden: clears the options screen's adsEnabled flag, saves it through
 * levelBuilder.setAds, then asks actionResolver to destroy the ads.
 */
package app.about;

import app.gameservices.CannonadeGame;
import app.ui.Lifecycle;

public class MenuResumeListener extends Lifecycle {
	public final OptionsScreen game;

	public MenuResumeListener(OptionsScreen game){
		this.game = game;
	}

	@Override
	public void onHide() {
		a.d.b.c.e_3.a(new Runnable() {
			@Override
			public void run() {
				game.adsEnabled = false;
				game.game.levelBuilder.setAds(game.adsEnabled);
				CannonadeGame.actionResolver.destroyAds();
			}
		});
	}
}
