/*
 * Most methods here return nothing. Outcomes come back through the Lifecycle or AdCallback passed
 * in, where a method takes one. Only isSignedIn and getRewardedVideoAdStatus return a value.
 */
package app.gameservices;

import android.content.Intent;
import android.view.View;

import app.ui.AdCallback;
import app.ui.Lifecycle;

import com.lanribex.cannonade.AndroidLauncher;

/**
 * What the game asks of the platform: sign-in, leaderboard and achievements, ads, dialogs and
 * toasts. PlayGamesManager implements it.
 */
public interface ActionResolver {
    /**
     * Gets the request code and result intent the activity receives. The tests start sign-in with
     * request code 9001 and pass a null intent when the player backs out.
     */
    void handleSignInResult(int requestCode, Intent data);
    void initializeAds();
    void signIn(Lifecycle callback);
    boolean isSignedIn();
    void signInSilently();
    void signOut();
    void destroyAds();
    void submitScore(int score);
    void updateAchievements(int gamesPlayed, int totalCoins, int highScore);
    void showInterstitialAd(AdCallback listener);
    void showAchievements(Lifecycle callback);
    void attach(AndroidLauncher activity, View contentView);
    void showToast(CharSequence text);
    /**
     * The tests read 1 as loaded, 2 as a load still pending, and 0 as failed after the one retry.
     */
    int getRewardedVideoAdStatus();
    void showRewardedVideoAd(AdCallback listener);
    void showAdsOptOutDialog(Lifecycle listener);
    void goToGooglePlay();
    void showLeaderboard(Lifecycle callback);
    void showRateGameDialog(Lifecycle callback);
    void onStop();
    void showWatchAdDialog(Lifecycle listener);
}
