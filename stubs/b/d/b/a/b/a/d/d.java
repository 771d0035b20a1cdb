package b.d.b.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for Google sign-in's GoogleSignInResult. */
public class d {
    public final Status a;
    public final GoogleSignInAccount b;

    public d(Status status, GoogleSignInAccount account) {
        a = status;
        b = account;
    }
}
