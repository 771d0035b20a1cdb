package b.d.b.a.d.o;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for Play services' PendingResultUtil. */
public class q {
    /** toVoidTask: succeeds when the result's status is a success, else fails with it. */
    public static b.d.b.a.m.f<Void> a(BasePendingResult result, c0 converter) {
        b.d.b.a.m.v<Void> task = new b.d.b.a.m.v<>();
        result.addCallback(status -> {
            if (status.b()) task.setResult(null);
            else task.setException(new b.d.b.a.d.m.b_2(status));
        });
        return task;
    }
}
