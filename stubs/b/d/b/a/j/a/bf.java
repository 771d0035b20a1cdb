package b.d.b.a.j.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's rewarded video ad. A load answers on the main looper: loaded, or, while
 * w32.noFill is set, failed with error code 3. Showing plays it through: opened, started,
 * completed, rewarded with 50 coins, closed.
 */
public class bf implements b.d.b.a.a.t.b_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b.d.b.a.a.t.c listener;
    private boolean loaded, paused, destroyed;

    /** setRewardedVideoAdListener */
    public void a(b.d.b.a.a.t.c listener) {
        this.listener = listener;
    }

    /** isLoaded */
    public boolean a() {
        return loaded && !destroyed;
    }

    /** show */
    public void b() {
        if (!a()) return;
        loaded = false;
        listener.v();
        listener.e();
        handler.post(() -> {
            listener.f();
            listener.a(new ye("coins", 50));
            listener.C();
        });
    }

    /** loadAd */
    public void a(String adUnitId, b.d.b.a.a.d request) {
        handler.post(() -> {
            if (destroyed) return;
            if (w32.noFill) {
                listener.c(3);
            } else {
                loaded = true;
                listener.z();
            }
        });
    }

    public boolean isPaused() {
        return paused;
    }

    /** destroy */
    public void a(Context context) {
        destroyed = true;
    }

    /** pause */
    public void b(Context context) {
        paused = true;
    }

    /** resume */
    public void c(Context context) {
        paused = false;
    }
}
