package b.d.b.a.m;

import java.util.concurrent.Executor;

/** Stand-in for Play services' completion entry: a listener run on its executor once the task completes. */
public abstract class e<T> {
    private final Executor executor;
    private boolean dropped;

    e(Executor executor) {
        this.executor = executor;
    }

    abstract void run(f<T> task);

    /** Runs the listener for the completed task, unless it was dropped. */
    void a(f<T> task) {
        executor.execute(() -> {
            if (!dropped) run(task);
        });
    }

    void drop() {
        dropped = true;
    }
}
