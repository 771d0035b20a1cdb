package b.d.b.a.j.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's interstitial ad. A load answers on the main looper: loaded, or, while
 * w32.noFill is set, failed with error code 3 (no fill). Showing opens the ad, then closes it.
 */
public class InterstitialAdImpl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public b.d.b.a.a.b_2 listener;
    private boolean loaded, loading;

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** isLoading */
    public boolean c() {
        return loading;
    }

    /** show */
    public void d() {
        if (!loaded) return;
        loaded = false;
        listener.f();
        handler.post(listener::a);
    }

    /** loadAd */
    public void a(Bundle request) {
        loading = true;
        handler.post(() -> {
            loading = false;
            if (w32.noFill) {
                listener.a(3);
            } else {
                loaded = true;
                listener.e();
            }
        });
    }
}
