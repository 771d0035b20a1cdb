package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in's options. */
public class GoogleSignInOptions {
    /** DEFAULT_GAMES_SIGN_IN */
    public static final GoogleSignInOptions o = new GoogleSignInOptions();

    /** GoogleSignInOptions.Builder */
    public static class a_2 {
        /**
         * The given options are ignored here; the real builder copies them.
         */
        public a_2(GoogleSignInOptions options) {
        }

        /** build */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
