/*
 * Hosts the game inside an Android activity and ties a PlayGamesManager to the activity's
 * lifecycle. onCreate builds the manager and the game view, which later callbacks reuse: onStart
 * attaches both, onResume tries a silent sign-in, and onStop forwards the stop. Activity results
 * go to the manager's sign-in handling.
 */
package com.lanribex.cannonade;

import a.d.b.c;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.gameservices.CannonadeGame;
import app.gameservices.PlayGamesManager;
import b.b.a.l.a.b_2;
import b.b.a.l.a.d;
import b.d.b.a.j.a.bf;

public class AndroidLauncher extends b_2 {
    public PlayGamesManager game;
    public View gameView;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set full screen
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }

        // Instantiate the game
        d config = new d();
        config.h = false;
        config.i = false;
        config.j = false;
        config.o = true;
        // The manager must exist before the later callbacks run, since they use game without a
        // null check.
        game = new PlayGamesManager(this);
        gameView = this.a(new CannonadeGame(game), config);
        setContentView(gameView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is only called when the manager holds one, and it is passed the manager's stored
        // app context.
        b.d.b.a.a.t.b_2 rewardedVideoAd = game.rewardedVideoAd;
        if (rewardedVideoAd != null) {
            ((bf) rewardedVideoAd).a(game.appContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        b.d.b.a.a.t.b_2 rewardedVideoAd = game.rewardedVideoAd;
        if (rewardedVideoAd != null) {
            ((bf) rewardedVideoAd).b(game.appContext);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplies the same flags as onCreate each time the window gains focus.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and data are forwarded; resultCode is not.
        game.handleSignInResult(requestCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        c.e_3.c("Cannonade", "onResume()");
        game.signInSilently();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaches the view that onCreate built and set as the content.
        game.attach(this, gameView);
    }

    @Override
    public void onStop() {
        super.onStop();
        game.onStop();
    }
}
