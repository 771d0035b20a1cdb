package b.d.b.a.b.a.d.e;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for Google sign-in's sign-out call, made through the API client. */
public class l extends BasePendingResult {
    public l(b.d.b.a.d.m.e client) {
    }

    /** Signs out and completes with success. */
    public void execute() {
        q.store(null);
        a(Status.e);
    }
}
