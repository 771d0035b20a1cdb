/*
 * Connects the game's ActionResolver calls to Google sign-in, the games achievement and
 * leaderboard clients, and interstitial and rewarded ads, posting UI work through
 * activity.runOnUiThread. A silent sign-in task runs first and can fall back to an activity-result
 * flow that returns through handleSignInResult with request code 9001. onConnected and
 * onDisconnected build and clear the per-account clients used by the score, achievement and show
 * methods. Each ad type reloads itself at most once after a failed load, and each show request
 * re-arms that reload. The rewarded flags feed getRewardedVideoAdStatus, and initializeAds and
 * attach must run before the ad and games calls that need them.
 */
package app.gameservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.AdCallback;
import app.ui.Lifecycle;

import b.d.b.a.a.i;
import b.d.b.a.b.a.d.e.g;
import b.d.b.a.b.a.d.e.l;
import b.d.b.a.b.a.d.e.q;
import b.d.b.a.b.a.d.j;
import b.d.b.a.d.o.c0;
import b.d.b.a.h.x;
import b.d.b.a.j.a.bf;
import b.d.b.a.j.a.w32;
import b.d.b.a.j.a.ye;
import b.d.b.a.m.h;
import b.d.b.a.m.k;
import b.d.b.a.m.o;
import b.d.b.a.m.v;

import com.lanribex.cannonade.AndroidLauncher;
import com.lanribex.cannonade.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * The ActionResolver methods serve the game. The single-letter overrides forward rewarded-video
 * events to rewardedListener and update the rewarded flags; they are reached after initializeAds
 * passes this instance to the rewarded ad object.
 */
public class PlayGamesManager implements ActionResolver, b.d.b.a.a.t.c {
    /**
     * Set by the constructor and by attach, and cleared by onStop; nearly every method posts
     * through it, so an activity must be attached when they run.
     */
    public AndroidLauncher activity;
    /**
     * The constructor takes activity.getContext(), and attach later switches this to the
     * application context; isSignedIn, toasts, ad setup and games clients all read it.
     */
    public Context appContext;
    /**
     * Only attach sets this, and onConnected hands it to the games client, so attach should run
     * before any sign-in completes.
     */
    public View contentView;

    /**
     * Built once in the constructor; signIn, signInSilently, signOut and startSignInIntent all
     * read its fields or run its tasks.
     */
    public b.d.b.a.b.a.d.b_2 signInClient;
    /**
     * Created for the signed-in account by onConnected and set to null by onDisconnected.
     */
    public b.d.b.a.h.a_2 achievementsClient;
    public b.d.b.a.h.e leaderboardsClient;
    /**
     * Stored by signIn and called back with onResume on success or onPause on failure, both in
     * signIn's listener and later in handleSignInResult.
     */
    public Lifecycle signInCallback;

    /**
     * Created by initializeAds and dropped by destroyAds; the load and show methods dereference
     * it, so initializeAds must come first.
     */
    public i interstitialAd;
    /**
     * Set by each showInterstitialAd call and told about open, close, leave and not-loaded events
     * for the shown ad.
     */
    public AdCallback interstitialListener;
    /**
     * True means the next interstitial load failure triggers one reload; the failure handler
     * clears it before reloading.
     */
    public boolean interstitialRetryPending;

    public b.d.b.a.a.t.b_2 rewardedVideoAd;
    public AdCallback rewardedListener;
    /**
     * Loaded and failed feed getRewardedVideoAdStatus; z sets loaded, c sets failed only once its
     * single retry is spent, and every load clears both.
     */
    public boolean rewardedRetryPending, rewardedLoadFailed, rewardedLoaded;



    /**
     * The default options come from GoogleSignInOptions.o and are fixed for the manager's
     * lifetime, since signInClient is never rebuilt.
     */
    public PlayGamesManager(AndroidLauncher activity) {
        this.activity = activity;
        appContext = this.activity.getContext();

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.a_2(GoogleSignInOptions.o).a();
        a.d.b.c.a(signInOptions);
        signInClient = new b.d.b.a.b.a.d.b_2(this.activity, signInOptions);
    }



    //Begin interface methods.
    @Override public void handleSignInResult(int requestCode, Intent data) {
        // Only request code 9001, the code startSignInIntent uses, is handled; results for other
        // codes are ignored.
        if (requestCode == 9001) {
            // The returned object's a field is tested for success and supplies the message c_3,
            // while its b field is the account handed to onConnected.
            b.d.b.a.b.a.d.d result = ((g) b.d.b.a.b.a.a_2.f).a(data);
            if (result.a.b()) {
                a.d.b.c.e_3.c("Cannonade", "onActivityResult(): Sign in successful");
                onConnected(result.b);
                // onConnected runs first, so the callback's onResume already sees the new
                // achievement and leaderboard clients.
                if (signInCallback != null) signInCallback.onResume();
            }
            else {
                a.d.b.c.e_3.c("Cannonade", "onActivityResult(): Sign in failed");
                String message = result.a.c_3;
                // A null or empty message falls back to the signin_other_error string, so the
                // toast is never blank.
                if (message == null || message.isEmpty()) message = activity.getString(R.string.signin_other_error);
                showToast(message);
                if (signInCallback != null) signInCallback.onPause();

                // If an account is still recorded, signOut clears it and calls onDisconnected in
                // its completion listener; otherwise the clients are cleared right away.
                if (isSignedIn()) signOut();
                else onDisconnected();
            }
        }
    }

    /**
     * Starts the ad SDK with the app id and creates both ad objects. Both retries are armed and
     * the rewarded status is reset, so getRewardedVideoAdStatus reports 2 until the first load
     * settles. The listener Runnable is handed to runOnUiThread before the two load calls hand
     * over theirs, so the listeners are in place before either request is made.
     */
    @Override public void initializeAds() {a.d.b.c.e_3.c("Cannonade", "initializeAds()");
        w32.a().a(appContext, activity.getString(R.string.admob_app_id), null);

        interstitialAd = new i(appContext);
        interstitialAd.a(activity.getString(R.string.admob_interstitial_ad_id));
        rewardedVideoAd = w32.a().a(appContext);
        interstitialRetryPending = rewardedRetryPending = true;
        rewardedLoadFailed = rewardedLoaded = false;

        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                ((bf)rewardedVideoAd).a(PlayGamesManager.this);

                // The interstitial listener: a(), d() and f() forward to the matching
                // interstitialListener methods, e() changes nothing, and a(int) handles the retry.
                interstitialAd.a(new b.d.b.a.a.b_2() {
                    @Override public void a() {
                        a.d.b.c.e_3.c("Cannonade", "onAdClosed()");

                        // interstitialListener is set only by showInterstitialAd, so these
                        // forwards rely on a show having been requested.
                        interstitialListener.onAdClosed();
                    }

                    @Override public void d() {a.d.b.c.e_3.c("Cannonade", "onAdLeftApplication()");

                        interstitialListener.onAdLeftApplication();
                    }

                    // No flag is kept for the loaded case; showInterstitialAd queries the ad
                    // object itself when asked to show.
                    @Override public void e() {a.d.b.c.e_3.c("Cannonade", "onAdLoaded()");
                        //Stub.
                    }

                    @Override public void f() {a.d.b.c.e_3.c("Cannonade", "onAdOpened()");

                        interstitialListener.onAdOpened();
                    }

                    // One reload per arming. With the flag true, the first failure clears it and
                    // reloads; if that reload also fails, the flag is false and nothing more
                    // happens until showInterstitialAd, initializeAds or destroyAds sets it true
                    // again.
                    @Override public void a(int i) {a.d.b.c.e_3.c("Cannonade", "onAdFailedToLoad(): " + i);

                        if (interstitialRetryPending) {
                            interstitialRetryPending = false;
                            loadInterstitialAd();
                        }
                    }
                });
            }
        });

        // Both first loads are requested now, and their results come back through the listeners
        // registered above.
        loadInterstitialAd();
        loadRewardedVideoAd();
    }

    /**
     * Stores the callback and runs the client's c() task for a GoogleSignInAccount. The completion
     * listener is tied to the activity, and failures may fall through to the interactive flow in
     * startSignInIntent.
     */
    @Override public void signIn(Lifecycle callback) {a.d.b.c.e_3.c("Cannonade", "signIn()");
        signInCallback = callback;

        b.d.b.a.m.f<GoogleSignInAccount> pendingResult = signInClient.c();
        pendingResult.a(activity, new b.d.b.a.m.b_2<GoogleSignInAccount>() {
            @Override public void a(b.d.b.a.m.f<GoogleSignInAccount> task) {
                if (task.c()) {
                    a.d.b.c.e_3.c("Cannonade", "signIn(): Silent sign in success");
                    onConnected(task.b());
                    // This is the same order as in handleSignInResult: the clients are built
                    // before the callback resumes.
                    signInCallback.onResume();
                }
                else {
                    a.d.b.c.e_3.a("Cannonade", "signIn(): Silent sign in failure", task.a());

                    // The status code is read only when the exception is a b.d.b.a.d.m.b_2, and
                    // any other exception counts as 0. Code 4 starts the interactive intent, whose
                    // result later reaches handleSignInResult and the callback already stored in
                    // signInCallback.
                    if ((task.a() instanceof b.d.b.a.d.m.b_2 ? ((b.d.b.a.d.m.b_2) task.a()).a.b : 0) == 4) startSignInIntent();
                    else {
                        // Every other failure gets the generic toast, onPause, and the same
                        // cleanup as a failed interactive sign-in.
                        showToast(activity.getString(R.string.signin_other_error));
                        signInCallback.onPause();

                        if (isSignedIn()) signOut();
                        else onDisconnected();
                    }
                }
            }
        });

        // Failure and cancel listeners are registered on the task and bound to the activity.
        b.d.b.a.m.c failureListener = new b.d.b.a.m.c() {
            @Override public void a(Exception e) {
                a.d.b.c.e_3.a("Cannonade", "signIn(): OnFailure!!!", e);
            }
        };
        // The cast assumes the task from signInClient.c() is a v, and a ClassCastException is
        // thrown otherwise. Each listener entry pairs h.a with the listener, is added to the
        // task's b_4 queue and to the holder v.a_2 gives for the activity, and is then followed by
        // task.e().
        v task = (v) pendingResult;
        o failureEntry = new o<>(h.a, failureListener);
        task.b_4.a(failureEntry);
        v.a_2.a(activity).a(failureEntry);
        task.e();

        b.d.b.a.m.a_2 canceledListener = new b.d.b.a.m.a_2() {
            public void a() {
                a.d.b.c.e_3.c("Cannonade", "signIn(): CANCELED!!!");
            }
        };
        // The cancel listener goes through the same three steps, in the same order, as the failure
        // listener above.
        k canceledEntry = new k<>(h.a, canceledListener);
        task.b_4.a(canceledEntry);
        v.a_2.a(activity).a(canceledEntry);
        task.e();
    }

    /**
     * Asks q.a(appContext).b() for the recorded account, once for the message string and once for
     * the result. It does not look at achievementsClient or leaderboardsClient.
     */
    @Override public boolean isSignedIn() {
        a.d.b.c.e_3.c("Cannonade", "isSignedIn(): " + (q.a(appContext).b() != null ? "signed in" : "signed out"));

        return q.a(appContext).b() != null;
    }

    @Override public void signInSilently() {a.d.b.c.e_3.c("Cannonade", "signInSilently()");
        // Runs the same task as signIn, but the result goes to a SignInCallback built on this
        // manager, and signInCallback is left untouched.
        signInClient.c().a(activity, new SignInCallback(this));

        // rewardedVideoAd is null before initializeAds and after destroyAds, hence the check.
        if (rewardedVideoAd != null) ((bf)rewardedVideoAd).c(appContext);
    }

    @Override public void signOut() {
        a.d.b.c.e_3.c("Cannonade", "signOut()");

        // With no recorded account it returns early and never calls onDisconnected, so the client
        // fields keep their current values.
        if (!isSignedIn()) {
            a.d.b.c.e_3.c("Cannonade", "signOut() called, but was not signed in");
            return;
        }

        // Signs out locally or through the API client, depending on the client's mode.
        b.d.b.a.b.a.d.b_2 client = signInClient;
        b.d.b.a.d.m.e apiClient = client.g;
        Context clientContext = client.a_5;
        // Mode 3 from client.d() selects the branch that finishes at once without calling the API
        // client.
        boolean localSignOut = client.d() == 3;
        b.d.b.a.b.a.d.e.i.a.a("Signing out");
        b.d.b.a.b.a.d.e.i.a(clientContext);
        BasePendingResult result;
        // This branch builds a result that already holds Status.e. The other branch sends an l
        // request through apiClient.b.
        if (localSignOut) {
            Status status = Status.e;
            a.d.b.c.b(status, "Result must not be null");
            result = new b.d.b.a.d.m.n.o(apiClient);
            result.a(status);
        }
        else result = apiClient.b(new l(apiClient));

        // The pending result is turned into a task through q.a with a c0. The completion listener
        // is tied to the activity, and it calls onDisconnected on success and on failure alike.
        b.d.b.a.d.o.q.a(result, new c0()).a(activity, new b.d.b.a.m.b_2<Void>() {
            @Override
            public void a(b.d.b.a.m.f<Void> task) {
                if (task.c()) a.d.b.c.e_3.c("Cannonade", "signOut(): success");
                else a.d.b.c.e_3.a("Cannonade", "signOut(): failed", task.a());

                onDisconnected();
            }
        });
    }

    /**
     * Clearing rewardedLoaded makes getRewardedVideoAdStatus report 2, because z had cleared the
     * failed flag. No new load starts here.
     */
    @Override public void C() {a.d.b.c.e_3.c("Cannonade", "onRewardedVideoAdClosed()");
        rewardedListener.onRewardedVideoAdClosed();
        rewardedLoaded = false;
    }

    /**
     * Drops both ad objects and listeners and re-arms both retries. The rewarded status falls back
     * to 2, and initializeAds must run again before any load or show.
     */
    @Override public void destroyAds() {a.d.b.c.e_3.c("Cannonade", "destroyAds()");
        interstitialAd = null;
        interstitialListener = null;
        interstitialRetryPending = true;

        rewardedVideoAd = null;
        rewardedListener = null;
        rewardedRetryPending = true;
        rewardedLoadFailed = rewardedLoaded = false;
    }

    @Override public void submitScore(int score) {a.d.b.c.e_3.c("Cannonade", "submitScoreToLeaderboard()");
        // Only runs with a recorded account; the leaderboard id comes from the
        // leaderboard_high_scores string resource.
        if (isSignedIn()) leaderboardsClient.a(activity.getString(R.string.leaderboard_high_scores), score);
        else a.d.b.c.e_3.c("Cannonade", "submitScoreToLeaderboard(): not signed in");
    }

    /**
     * Skipped entirely without a recorded account. Games-played and coin totals go to every tier
     * of their achievement ladders, while score tiers are chosen by threshold.
     */
    @Override public void updateAchievements(int gamesPlayed, int totalCoins, int highScore) {a.d.b.c.e_3.c("Cannonade", "updateAchievements()");
        if (isSignedIn()) {
            // The same gamesPlayed count goes to all eight games achievements through the
            // two-argument call, whatever their tier.
            achievementsClient.a(activity.getString(R.string.achievement_10_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_50_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_100_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_200_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_500_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_1000_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_2500_games), gamesPlayed);
            achievementsClient.a(activity.getString(R.string.achievement_5000_games), gamesPlayed);

            // The same totalCoins value goes to each of the eight coin achievements.
            achievementsClient.a(activity.getString(R.string.achievement_100_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_250_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_500_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_1000_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_2500_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_5000_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_7500_coins), totalCoins);
            achievementsClient.a(activity.getString(R.string.achievement_10000_coins), totalCoins);

            // Each score achievement at or below highScore is passed to the one-argument call. For
            // example, 47 reaches the 10, 20, 30 and 40 tiers and skips 50 and up.
            if (highScore >= 10) achievementsClient.a(activity.getString(R.string.achievement_10_points));
            if (highScore >= 20) achievementsClient.a(activity.getString(R.string.achievement_20_points));
            if (highScore >= 30) achievementsClient.a(activity.getString(R.string.achievement_30_points));
            if (highScore >= 40) achievementsClient.a(activity.getString(R.string.achievement_40_points));
            if (highScore >= 50) achievementsClient.a(activity.getString(R.string.achievement_50_points));
            if (highScore >= 60) achievementsClient.a(activity.getString(R.string.achievement_60_points));
            if (highScore >= 70) achievementsClient.a(activity.getString(R.string.achievement_70_points));
            if (highScore >= 80) achievementsClient.a(activity.getString(R.string.achievement_80_points));
            if (highScore >= 90) achievementsClient.a(activity.getString(R.string.achievement_90_points));
            if (highScore >= 100) achievementsClient.a(activity.getString(R.string.achievement_100_points));
        }

        else a.d.b.c.e_3.c("Cannonade", "updateAchievements(): not signed in");
    }

    /**
     * Stores the listener, then on the UI thread either shows the ad if a_5.b() holds or reports
     * a_5.c() to onAdNotLoaded.
     */
    @Override public void showInterstitialAd(AdCallback listener) {a.d.b.c.e_3.c("Cannonade", "showInterstitialAd()");
        interstitialListener = listener;
        // Re-arming means a load that fails after this request gets one more automatic try.
        interstitialRetryPending = true;

        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                if (interstitialAd.a_5.b()) {
                    a.d.b.c.e_3.c("Cannonade", "showInterstitialAd(): Showing ad");
                    interstitialAd.a_5.d();
                }

                else {
                    a.d.b.c.e_3.c("Cannonade", "showInterstitialAd(): Ad not loaded");
                    interstitialListener.onAdNotLoaded(interstitialAd.a_5.c());
                }
            }
        });
    }

    /**
     * Signed in: the achievements intent task gets a success listener that starts the screen and a
     * failure listener that shows a toast. Signed out: a dialog offers sign-in instead.
     */
    @Override public void showAchievements(Lifecycle callback) {a.d.b.c.e_3.c("Cannonade", "showAchievements()");
        if (isSignedIn()) {
            b.d.b.a.m.f<Intent> pendingResult = achievementsClient.c();

            pendingResult.a(new SignInOwner() {
                @Override public void a(Object result) {
                    Intent intent = (Intent) result;
                    a.d.b.c.e_3.c("Cannonade", "showAchievements(): success");

                    // `this` is the SignInOwner, whose manager field lets SignInIntentStarter
                    // reach the manager.
                    activity.runOnUiThread(new SignInIntentStarter(this, intent));
                }
            });

            pendingResult.a(new b.d.b.a.m.c() {
                @Override public void a(Exception e) {a.d.b.c.e_3.c("Cannonade", "showAchievements(): failure");
                    showToast("Something went wrong...");
                }
            });
        }

        else activity.runOnUiThread(new Runnable() {
            // Only a successful sign-in reaches the caller's callback, and only if it is non-null;
            // the dialog does not reopen the achievements screen itself.
            @Override public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle("Sign In?");
                alert.setMessage("You must be signed into Google play Games to access this feature.");
                alert.setPositiveButton("Sign in", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        signIn(new Lifecycle() {
                            @Override public void onResume() {if (callback != null) callback.onResume();}
                        });
                    }
                });
                // Cancel has no listener, so the dialog just closes and callback is not called.
                alert.setNegativeButton("Cancel", null);
                alert.create().show();
            }
        });
    }

    /**
     * Passes reward.b() and then reward.a() to onRewarded, in that order.
     */
    @Override public void a(ye reward) {a.d.b.c.e_3.c("Cannonade", "onRewarded()");
        rewardedListener.onRewarded(reward.b(), reward.a());
    }

    /**
     * Replaces the activity, switches appContext to the application context and installs the
     * content view. onStop clears all three, so attach must run again after it.
     */
    @Override public void attach(AndroidLauncher activity, View contentView) {a.d.b.c.e_3.c("Cannonade", "onStart()");
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        this.contentView = contentView;

        this.activity.setContentView(contentView);
    }

    /**
     * Can be called from any thread, because the toast is built and shown on the UI thread with
     * appContext.
     */
    @Override public void showToast(CharSequence text) {a.d.b.c.e_3.c("Cannonade", "showToast()");
        final CharSequence finalText = text;

        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                Toast.makeText(appContext, finalText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loaded wins over failed. After initializeAds it returns 2; one failure reloads and stays 2;
     * a second failure with no retry left returns 0; a later successful load returns 1.
     */
    @Override public int getRewardedVideoAdStatus() {a.d.b.c.e_3.c("Cannonade", "getRewardedVideoAdStatus()");
        if (rewardedLoaded) return 1;
        if (rewardedLoadFailed) return 0;

        return 2;
    }

    /**
     * Stores the listener and re-arms the rewarded retry. On the UI thread it calls b() on the ad
     * when a() holds, and otherwise reports onRewardedVideoAdNotLoaded.
     */
    @Override public void showRewardedVideoAd(AdCallback listener) {a.d.b.c.e_3.c("Cannonade", "showRewardedVideoAd()");
        this.rewardedListener = listener;
        rewardedRetryPending = true;

        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                if (((bf)rewardedVideoAd).a()) {
                    a.d.b.c.e_3.c("Cannonade", "showRewardedVideoAd(): Showing ad");
                    ((bf)rewardedVideoAd).b();
                }

                else {
                    a.d.b.c.e_3.c("Cannonade", "showRewardedVideoAd(): Ad not loaded");
                    rewardedListener.onRewardedVideoAdNotLoaded();
                }
            }
        });
    }

    /**
     * Only the Turn off button reaches the listener, through onHide; Cancel closes the dialog
     * without a call.
     */
    @Override public void showAdsOptOutDialog(Lifecycle listener) {a.d.b.c.e_3.c("Cannonade", "showAlertDialog()");
        final Lifecycle finalListener = listener;
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle("Turn off ads?");
                alert.setMessage("Ads help support the developers of Cannonade.");
                alert.setPositiveButton("Turn off", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finalListener.onHide();
                    }
                });
                alert.setNegativeButton("Cancel", null);
                alert.create().show();
            }
        });
    }

    /**
     * Opens the store page for this app by building a market URI from the activity's own package
     * name.
     */
    @Override public void goToGooglePlay() {a.d.b.c.e_3.c("Cannonade", "goToGooglePlay()");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * Clears loaded, then spends the single pending retry on a reload. For example, the first
     * failure reloads, and a second failure with the retry spent sets rewardedLoadFailed, so the
     * status reads 0.
     */
    @Override public void c(int errorCode) {a.d.b.c.e_3.c("Cannonade", "Video reward AD FAILED TO LOAD, error code: " + errorCode);
        rewardedLoaded = false;

        if (rewardedRetryPending) {
            rewardedRetryPending = false;
            loadRewardedVideoAd();
        }
        else rewardedLoadFailed = true;
    }

    /**
     * Same flow as showAchievements, but for the leaderboard_high_scores intent, using
     * SilentSignInOwner and SilentSignInIntentStarter.
     */
    @Override public void showLeaderboard(Lifecycle callback) {a.d.b.c.e_3.c("Cannonade", "showLeaderboard()");
        if (isSignedIn()) {
            b.d.b.a.m.f<Intent> pendingResult = leaderboardsClient.a(activity.getString(R.string.leaderboard_high_scores));

            pendingResult.a(new SilentSignInOwner() {
                @Override public void a(Object result) {
                    Intent intent = (Intent) result;
                    a.d.b.c.e_3.c("Cannonade", "showLeaderboard(): success");
                    // `this` here is the SilentSignInOwner, whose manager field leads
                    // SilentSignInIntentStarter back to this manager.
                    activity.runOnUiThread(new SilentSignInIntentStarter(this, intent));
                }
            }) ;

            pendingResult.a(new b.d.b.a.m.c() {
                @Override public void a(Exception e) {a.d.b.c.e_3.c("Cannonade", "showLeaderboard(): failure");
                    showToast("Something went wrong...");
                }
            });
        }

        else activity.runOnUiThread(new Runnable() {
            // As in showAchievements, only a successful sign-in reaches a non-null callback, and
            // Cancel calls nothing.
            @Override public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle("Sign In?");
                alert.setMessage("You must be signed into Google play Games to access this feature.");
                alert.setPositiveButton("Sign in", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        signIn(new Lifecycle() {
                            @Override public void onResume() {
                                if (callback != null) callback.onResume();
                            }
                        });
                    }
                });
                alert.setNegativeButton("Cancel", null);
                alert.create().show();
            }
        });
    }

    /**
     * rate_yes calls onHide, rate_no calls onShow, and rate_not_now has no listener, so it only
     * closes the dialog.
     */
    @Override public void showRateGameDialog(Lifecycle callback) {a.d.b.c.e_3.c("Cannonade", "showRateGameDialog()");
        final Lifecycle finalCallback = callback;

        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle(activity.getString(R.string.rate_title));
                alert.setMessage(activity.getString(R.string.rate_message));
                alert.setPositiveButton(activity.getString(R.string.rate_yes), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finalCallback.onHide();
                    }
                });
                alert.setNegativeButton(activity.getString(R.string.rate_no), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finalCallback.onShow();
                    }
                });
                alert.setNeutralButton(activity.getString(R.string.rate_not_now), null);
                alert.create().show();
            }
        });
    }

    /**
     * Nothing but the string call; no flag or listener changes when the video starts.
     */
    @Override public void e() {a.d.b.c.e_3.c("Cannonade", "onRewardedVideoStarted()");}

    /**
     * Forwards the completion event; the reward itself arrives separately through a(ye).
     */
    @Override public void f() {a.d.b.c.e_3.c("Cannonade", "onRewardedVideoCompleted()");
        rewardedListener.onRewardedVideoCompleted();
    }

    /**
     * Clears the activity, context and view, so every method that posts to the UI thread needs a
     * new attach first.
     */
    @Override public void onStop() {a.d.b.c.e_3.c("Cannonade", "onStop()");
        activity = null;
        appContext = null;
        contentView = null;
    }

    /**
     * Only Yes reaches the listener, through onHide; No has no listener and just closes the
     * dialog.
     */
    @Override public void showWatchAdDialog(Lifecycle listener) {a.d.b.c.e_3.c("Cannonade", "watchAdDialog()");
        final Lifecycle finalListener = listener;
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle("Get more coins!");
                alert.setMessage("Do you want to watch a short ad to get 50 extra coins?");
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finalListener.onHide();
                    }
                });
                alert.setNegativeButton("No", null);
                alert.create().show();
            }
        });
    }

    @Override public void u() {a.d.b.c.e_3.c("Cannonade", "onRewardedVideoAdLeftApplication()");
        rewardedListener.onRewardedVideoAdLeftApplication();
    }

    @Override public void v() {a.d.b.c.e_3.c("Cannonade", "onRewardedVideoAdOpened()");
        rewardedListener.onRewardedVideoAdOpened();
    }

    /**
     * Setting loaded and clearing failed together keeps the two flags from both being true, so
     * getRewardedVideoAdStatus returns 1.
     */
    @Override public void z() {a.d.b.c.e_3.c("Cannonade", "onRewardedVideoAdLoaded()");
        rewardedLoadFailed = false;
        rewardedLoaded = true;
    }
    //End interface methods.



    /** A success listener that hands its manager to SignInIntentStarter. */
    public abstract class SignInOwner implements b.d.b.a.m.d {
        /**
         * Captures the enclosing manager when the listener is created, so code that holds only the
         * listener can reach it.
         */
        public final PlayGamesManager manager = PlayGamesManager.this;
    }

    /** A success listener that hands its manager to SilentSignInIntentStarter. */
    public abstract class SilentSignInOwner implements b.d.b.a.m.d {
        /**
         * Same capture of the enclosing manager as in SignInOwner.
         */
        public final PlayGamesManager manager = PlayGamesManager.this;
    }

    /**
     * Builds the achievements and leaderboards clients from the account and hands contentView,
     * wrapped in an x, to the games client. It needs attach to have set contentView first.
     */
    public final void onConnected(GoogleSignInAccount signInAccount) {a.d.b.c.e_3.c("Cannonade", "onConnected()");
        achievementsClient = b.d.b.a.h.c.a(appContext, signInAccount);
        a.d.b.c.b(signInAccount, "GoogleSignInAccount must not be null");
        leaderboardsClient = new b.d.b.a.h.e(appContext, b.d.b.a.h.c.a(signInAccount));
        a.d.b.c.b(signInAccount, "GoogleSignInAccount must not be null");
        new b.d.b.a.h.i(appContext, b.d.b.a.h.c.a(signInAccount));
        a.d.b.c.b(signInAccount, "GoogleSignInAccount must not be null");
        b.d.b.a.d.m.d<b.d.b.a.h.c.a_2> gamesClient = new b.d.b.a.h.d(appContext, b.d.b.a.h.c.a(signInAccount));
        gamesClient.a(new x(contentView));
    }

    /**
     * Only the two client fields are cleared; the account that isSignedIn reads is untouched.
     */
    public final void onDisconnected() {a.d.b.c.e_3.c("Cannonade", "onDisconnected()");
        achievementsClient = null;
        leaderboardsClient = null;
    }

    /**
     * Runs on the UI thread, picks the intent for the client's mode and starts it for a result.
     * The outcome comes back through handleSignInResult.
     */
    public final void startSignInIntent() {a.d.b.c.e_3.c("Cannonade", "startSignInIntent()");
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // The field is read when the Runnable runs, not when it is posted.
                Activity activity = PlayGamesManager.this.activity;
                b.d.b.a.b.a.d.b_2 client = signInClient;
                Context clientContext = client.a_5;
                Intent intent;
                // Picks the sign-in intent variant for the client's mode.
                switch (j.a[client.d() - 1]) {
                    case 1:
                        {
                            GoogleSignInOptions options = client.c_3;
                            b.d.b.a.b.a.d.e.i.a.a("getFallbackSignInIntent()");
                            intent = b.d.b.a.b.a.d.e.i.a(clientContext, options);
                            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                    case 2:
                        intent = b.d.b.a.b.a.d.e.i.a(clientContext, client.c_3);
                        break;
                    default:
                        {
                            GoogleSignInOptions options = client.c_3;
                            b.d.b.a.b.a.d.e.i.a.a("getNoImplementationSignInIntent()");
                            intent = b.d.b.a.b.a.d.e.i.a(clientContext, options);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                }
                // Must match the 9001 that handleSignInResult checks, or the result is ignored.
                int requestCode = 9001;
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Builds a default request on the UI thread and passes its a field to interstitialAd.a_5. The
     * outcome arrives at the listener set in initializeAds.
     */
    public void loadInterstitialAd() {a.d.b.c.e_3.c("Cannonade", "loadInterstitialAd()");
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                b.d.b.a.a.d adRequest = new b.d.b.a.a.d.a_2().a();
                interstitialAd.a_5.a(adRequest.a);
            }
        });
    }

    public void loadRewardedVideoAd() {a.d.b.c.e_3.c("Cannonade", "loadRewardedVideoAd()");
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // Clearing both flags first makes the status read 2 while this request is pending;
                // the outcome arrives as z or c.
                rewardedLoadFailed = rewardedLoaded = false;

                b.d.b.a.a.d adRequest = new b.d.b.a.a.d.a_2().a();
                ((bf)rewardedVideoAd).a(activity.getString(R.string.admob_reward_ad_id), adRequest);
            }
        });
    }
}
