package b.d.b.a.d.m;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for Play services' GoogleApiClient: it executes calls on the main looper. */
public class e {
    /** execute */
    public BasePendingResult b(b.d.b.a.b.a.d.e.l call) {
        new Handler(Looper.getMainLooper()).post(call::execute);
        return call;
    }
}
