package app.gameservices;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInCallback implements b.d.b.a.m.b_2<GoogleSignInAccount> {
    public final PlayGamesManager activity;

    public SignInCallback(PlayGamesManager activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.a.m.f<GoogleSignInAccount> task) {
        // On failure, signOut runs only if a signed-in state remains. Otherwise onDisconnected
        // runs, so the two are never both called.
        if (task.c()) {
            a.d.b.c.e_3.c("Cannonade", "signInSilently(): success");
            activity.onConnected(task.b());

        } else {
            a.d.b.c.e_3.a("Cannonade", "signInSilently(): failure", task.a());
            if (activity.isSignedIn()) {
                activity.signOut();

            } else {
                activity.onDisconnected();
            }

        }

    }
}
