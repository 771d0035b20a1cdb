/*
 * Mirrors the preferences named "Data" in public fields: the constructor reads each key with a
 * default, and each setter or reset assigns the field and writes the same key. Every write uses
 * one sequence on prefs cast to s: a() first, then a put on its field b, then b(). New setters
 * should keep that order.
 */
package app.ui;

import b.b.a.h;
import b.b.a.l.a.s;

public class GameSettings {

    /**
     * As a field initialiser, prefs is assigned before the constructor body runs, so every read
     * below can use it.
     */
    public h prefs = a.d.b.c.e_3.a("Data");
    public boolean sound, ads, offline, showRateDialog, autoSignIn;
    public String colour;
    public int highscore, coins, totalCoinsOffline, gamesOffline, pointsOffline, gamesSinceAd, gamesSinceRewardAd, gamesSinceRateDialog, versionCode;

    public GameSettings(int versionCode) {
        // When a key is absent its default applies: sound, ads, autoSignIn, offline and
        // showRateDialog start true, every counter starts at 0, and colour starts as "blue".
        sound = ((s) prefs).a.getBoolean("sound", true);
        ads = ((s) prefs).a.getBoolean("ads", true);
        autoSignIn = ((s) prefs).a.getBoolean("autoSignIn", true);
        highscore = ((s) prefs).a.getInt("highscore", 0);
        coins = ((s) prefs).a.getInt("coins", 0);
        colour = ((s) prefs).a.getString("colour", "blue");
        totalCoinsOffline = ((s) prefs).a.getInt("totalCoinsOffline", 0);
        gamesOffline = ((s) prefs).a.getInt("gamesOffline", 0);
        pointsOffline = ((s) prefs).a.getInt("pointsOffline", 0);
        offline = ((s) prefs).a.getBoolean("offline", true);
        gamesSinceAd = ((s) prefs).a.getInt("gamesSinceAd", 0);
        gamesSinceRewardAd = ((s) prefs).a.getInt("gamesSinceRewardAd", 0);
        gamesSinceRateDialog = ((s) prefs).a.getInt("gamesSinceRateDialog", 0);
        showRateDialog = ((s) prefs).a.getBoolean("showRateDialog", true);

        // Check if versionCode already exists
        if (((s) prefs).a.contains("versionCode"))
            this.versionCode = ((s) prefs).a.getInt("versionCode", 0);
        else {
            // Only on the first run is the argument kept and written. On later runs the stored
            // value wins and the argument is ignored, so versionCode holds the value passed on the
            // first run. The b() after the if runs in both branches, even when nothing was put.
            this.versionCode = versionCode;
            ((s) prefs).a();
            ((s) prefs).b.putInt("versionCode", this.versionCode);
        }
        ((s) prefs).b();
    }

    /**
     * Adds to the cached total and writes the sum; coins 40 plus 25 stores 65, and a negative
     * argument subtracts.
     */
    public void addCoins(int coins) {
        this.coins += coins;
        ((s) prefs).a();
        ((s) prefs).b.putInt("coins", this.coins);
        ((s) prefs).b();
    }

    /**
     * Resets write 0 rather than removing the key, so later reads get 0 from the store and not a
     * default.
     */
    public void resetTotalCoinsOffline() {
        this.totalCoinsOffline = 0;
        ((s) prefs).a();
        ((s) prefs).b.putInt("totalCoinsOffline", this.totalCoinsOffline);
        ((s) prefs).b();
    }

    /**
     * Setters store the argument as given, with any int accepted, so the field and the stored key
     * match after each call.
     */
    public void setGamesSinceRateDialog(int gamesSinceRateDialog) {
        this.gamesSinceRateDialog = gamesSinceRateDialog;
        ((s) prefs).a();
        ((s) prefs).b.putInt("gamesSinceRateDialog", gamesSinceRateDialog);
        ((s) prefs).b();
    }

    public void setGamesSinceRewardAd(int gamesSinceRewardAd) {
        this.gamesSinceRewardAd = gamesSinceRewardAd;
        ((s) prefs).a();
        ((s) prefs).b.putInt("gamesSinceRewardAd", gamesSinceRewardAd);
        ((s) prefs).b();
    }

    public void setPointsOffline(int pointsOffline) {
        this.pointsOffline = pointsOffline;
        ((s) prefs).a();
        ((s) prefs).b.putInt("pointsOffline", pointsOffline);
        ((s) prefs).b();
    }

    public void resetGamesOffline() {
        this.gamesOffline = 0;
        ((s) prefs).a();
        ((s) prefs).b.putInt("gamesOffline", gamesOffline);
        ((s) prefs).b();
    }

    /**
     * Boolean setters follow the same read-back rule: the next constructor run reads this value
     * instead of the true default.
     */
    public void setAutoSignIn(boolean autoSignIn) {
        this.autoSignIn = autoSignIn;
        ((s) prefs).a();
        ((s) prefs).b.putBoolean("autoSignIn", autoSignIn);
        ((s) prefs).b();
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
        ((s) prefs).a();
        ((s) prefs).b.putBoolean("offline", offline);
        ((s) prefs).b();
    }

    public void setShowRateDialog(boolean showRateDialog) {
        this.showRateDialog = showRateDialog;
        ((s) prefs).a();
        ((s) prefs).b.putBoolean("showRateDialog", showRateDialog);
        ((s) prefs).b();
    }

    public void setSound(boolean sound) {
        this.sound = sound;
        ((s) prefs).a();
        ((s) prefs).b.putBoolean("sound", sound);
        ((s) prefs).b();
    }

    public void setAds(boolean ads) {
        this.ads = ads;
        ((s) prefs).a();
        ((s) prefs).b.putBoolean("ads", ads);
        ((s) prefs).b();
    }

    public void setGamesSinceAd(int gamesSinceAd) {
        this.gamesSinceAd = gamesSinceAd;
        ((s) prefs).a();
        ((s) prefs).b.putInt("gamesSinceAd", gamesSinceAd);
        ((s) prefs).b();
    }

    /**
     * The stored string replaces the "blue" default on every later run.
     */
    public void setColour(String colour) {
        this.colour = colour;
        ((s) prefs).a();
        ((s) prefs).b.putString("colour", colour);
        ((s) prefs).b();
    }
}
