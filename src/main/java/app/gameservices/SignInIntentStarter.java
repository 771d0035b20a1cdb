/*
 * A Runnable that starts the stored Intent for a result with request code 5001 on
 * owner.manager.activity, only at the time something calls run().
 */
package app.gameservices;

import android.content.Intent;

public class SignInIntentStarter implements Runnable {
    public final PlayGamesManager.SignInOwner owner;
    public final Intent intent;

    public SignInIntentStarter(PlayGamesManager.SignInOwner owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.manager.activity.startActivityForResult(intent, 5001);
    }
}
