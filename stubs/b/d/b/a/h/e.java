package b.d.b.a.h;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Play games services' LeaderboardsClient, on the record in Games. */
public class e extends b.d.b.a.d.m.d<c.a_2> {
    public e(Context context, c.a_2 options) {
        super(context, options);
    }

    /** submitScore: the leaderboard keeps the best score. */
    public void a(String id, long score) {
        c.scores.merge(id, score, Math::max);
    }

    /** getLeaderboardIntent */
    public b.d.b.a.m.f<Intent> a(String id) {
        b.d.b.a.m.v<Intent> task = new b.d.b.a.m.v<>();
        task.setResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS").putExtra("leaderboardId", id));
        return task;
    }
}
