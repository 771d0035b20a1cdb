package b.d.b.a.h;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Play games services' AchievementsClient, on the record in Games. */
public class a_2 extends b.d.b.a.d.m.d<c.a_2> {
    public a_2(Context context, c.a_2 options) {
        super(context, options);
    }

    /** increment */
    public void a(String id, int steps) {
        c.steps.merge(id, steps, Integer::sum);
    }

    /** unlock */
    public void a(String id) {
        c.unlocked.add(id);
    }

    /** getAchievementsIntent */
    public b.d.b.a.m.f<Intent> c() {
        b.d.b.a.m.v<Intent> task = new b.d.b.a.m.v<>();
        task.setResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
        return task;
    }
}
