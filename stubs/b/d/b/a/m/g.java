package b.d.b.a.m;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' task listener queue: each entry runs once, after completion. */
public class g<T> {
    private final List<e<T>> entries = new ArrayList<>();

    public void a(e<T> entry) {
        entries.add(entry);
    }

    /** Runs and removes every queued entry. */
    void a(f<T> task) {
        List<e<T>> ready = new ArrayList<>(entries);
        entries.clear();
        for (e<T> entry : ready) entry.a(task);
    }
}
