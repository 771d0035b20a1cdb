package b.d.b.a.b.a.d.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for Google sign-in's store: the last signed-in account, kept in SharedPreferences. */
public class q {
    private static SharedPreferences preferences;

    private q(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static q a(Context context) {
        return new q(context);
    }

    /** The last signed-in account, or null. */
    public GoogleSignInAccount b() {
        String email = preferences.getString(i.ACCOUNT, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    static void store(GoogleSignInAccount account) {
        preferences.edit().putString(i.ACCOUNT, account == null ? null : account.getEmail()).apply();
    }
}
