package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' BasePendingResult: a status set once, reported to its callbacks. */
public class BasePendingResult {
    public interface Callback {
        void onResult(Status status);
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private Status status;

    /** setResult */
    public void a(Status status) {
        // A second set is accepted here, unlike Play services, which refuses results already set.
        this.status = status;
        for (Callback callback : callbacks) callback.onResult(status);
        callbacks.clear();
    }

    public void addCallback(Callback callback) {
        if (status != null) callback.onResult(status);
        else callbacks.add(callback);
    }
}
