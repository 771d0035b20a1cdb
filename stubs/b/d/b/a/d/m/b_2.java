package b.d.b.a.d.m;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException. */
public class b_2 extends Exception {
    public final Status a;

    public b_2(Status status) {
        super(status.b + ": " + (status.c_3 == null ? "" : status.c_3));
        a = status;
    }
}
