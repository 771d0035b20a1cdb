package com.google.android.gms.common.api;

/** Stand-in for Play services' Status: a code (0 or less is success) and a message. */
public class Status {
    /** RESULT_SUCCESS */
    public static final Status e = new Status(0, null);

    /** statusCode */
    public final int b;
    /** statusMessage */
    public final String c_3;

    public Status(int code, String message) {
        b = code;
        c_3 = message;
    }

    /** isSuccess */
    public boolean b() {
        return b <= 0;
    }
}
