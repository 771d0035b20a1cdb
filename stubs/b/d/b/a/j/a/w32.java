package b.d.b.a.j.a;

import android.content.Context;

/** Stand-in for AdMob's MobileAds settings: initialisation and the rewarded ad. */
public class w32 {
    private static final w32 INSTANCE = new w32();
    /** When set (by a test's own call only), ad loads fail with no fill. */
    public static boolean noFill;

    public static w32 a() {
        return INSTANCE;
    }

    /** initialize */
    public void a(Context context, String appId, Object listener) {
    }

    /** getRewardedVideoAdInstance */
    public b.d.b.a.a.t.b_2 a(Context context) {
        return new bf();
    }
}
