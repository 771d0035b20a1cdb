package b.d.b.a.b.a.d.e;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for Google sign-in's GoogleSignInApi. */
public class g {
    /**
     * getSignInResultFromIntent: a result carrying an account (the extra "account", its e-mail)
     * succeeds and stores it; one without (the user backed out) fails with an empty message.
     */
    public b.d.b.a.b.a.d.d a(Intent data) {
        String email = data == null ? null : data.getStringExtra(i.ACCOUNT);
        if (email == null) return new b.d.b.a.b.a.d.d(new Status(12501, ""), null);
        GoogleSignInAccount account = new GoogleSignInAccount(email);
        q.store(account);
        return new b.d.b.a.b.a.d.d(Status.e, account);
    }
}
