package b.d.b.a.a;

import android.content.Context;

/** Stand-in for AdMob's InterstitialAd. */
public class i {
    /** The ad itself. */
    public final b.d.b.a.j.a.InterstitialAdImpl a_5 = new b.d.b.a.j.a.InterstitialAdImpl();

    public i(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** setAdListener */
    public void a(b_2 listener) {
        a_5.listener = listener;
    }
}
