package b.d.b.a.d.m;

import android.content.Context;

/** Stand-in for Play services' GoogleApi: a client that runs API calls. */
public class d<O> {
    public d(Context context, O options) {
    }

    /** doWrite: runs the call; its task completes with no result. */
    public b.d.b.a.m.f<Void> a(Runnable call) {
        call.run();
        b.d.b.a.m.v<Void> task = new b.d.b.a.m.v<>();
        task.setResult(null);
        return task;
    }
}
