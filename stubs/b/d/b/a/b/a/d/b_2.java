package b.d.b.a.b.a.d;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google sign-in's GoogleSignInClient. Silent sign-in succeeds with the stored
 * account, or fails with status 4 (sign-in required) when none is stored.
 */
public class b_2 {
    /** When set (by a test's own call only), silent sign-in fails with status 7 (network error). */
    public static boolean unreachable;
    public final Context a_5;
    public final GoogleSignInOptions c_3;
    public final b.d.b.a.d.m.e g = new b.d.b.a.d.m.e();

    public b_2(Activity activity, GoogleSignInOptions options) {
        a_5 = activity;
        c_3 = options;
    }

    /** silentSignIn */
    public b.d.b.a.m.f<GoogleSignInAccount> c() {
        b.d.b.a.m.v<GoogleSignInAccount> task = new b.d.b.a.m.v<>();
        GoogleSignInAccount account = b.d.b.a.b.a.d.e.q.a(a_5).b();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unreachable) task.setException(new b.d.b.a.d.m.b_2(new Status(7, "NETWORK_ERROR")));
            else if (account != null) task.setResult(account);
            else task.setException(new b.d.b.a.d.m.b_2(new Status(4, "SIGN_IN_REQUIRED")));
        });
        return task;
    }

    /** The implementation mode: 2, the plain sign-in intent, signing out through the API client. */
    public int d() {
        return 2;
    }
}
