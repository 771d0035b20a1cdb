/*
 * A Runnable that starts the stored Intent for a result on owner.manager.activity. It uses request
 * code 5001, the same as SignInIntentStarter, so results from both arrive under one code.
 */
package app.gameservices;

import android.content.Intent;

public class SilentSignInIntentStarter implements Runnable {
    public final PlayGamesManager.SilentSignInOwner owner;
    public final Intent intent;

    public SilentSignInIntentStarter(PlayGamesManager.SilentSignInOwner owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.manager.activity.startActivityForResult(intent, 5001);
    }
}
