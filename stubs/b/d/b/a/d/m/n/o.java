package b.d.b.a.d.m.n;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for Play services' StatusPendingResult. */
public class o extends BasePendingResult {
    public o(b.d.b.a.d.m.e client) {
    }
}
