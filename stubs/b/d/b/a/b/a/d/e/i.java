package b.d.b.a.b.a.d.e;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for Google sign-in's helper: its logger, the sign-in intent and sign-out. */
public class i {
    /** The extra of a sign-in result that carries the account's e-mail. */
    public static final String ACCOUNT = "account";
    /** The sign-in intent's action. */
    public static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** Logger */
    public static class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    public static final Logger a = new Logger();

    /** Clears the stored account on sign-out. */
    public static void a(Context context) {
        q.a(context);
        q.store(null);
    }

    /** The sign-in intent. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(SIGN_IN);
    }
}
