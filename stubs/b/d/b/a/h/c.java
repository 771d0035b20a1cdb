package b.d.b.a.h;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Play games services' Games, with the in-memory record that its clients act on:
 * achievement steps, unlocked achievements and the best score on each leaderboard.
 */
public class c {
    /** GamesOptions, built from the signed-in account. */
    public static class a_2 {
    }

    public static final Map<String, Integer> steps = new HashMap<>();
    public static final Set<String> unlocked = new HashSet<>();
    public static final Map<String, Long> scores = new HashMap<>();

    /** GamesOptions for the signed-in account. */
    public static a_2 a(GoogleSignInAccount account) {
        return new a_2();
    }

    /** getAchievementsClient */
    public static b.d.b.a.h.a_2 a(Context context, GoogleSignInAccount account) {
        return new b.d.b.a.h.a_2(context, a(account));
    }
}
