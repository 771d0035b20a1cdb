package b.d.b.a.m;

import java.util.concurrent.Executor;

/** Stand-in for Play services' on-failure completion entry. */
public class o<T> extends e<T> {
    private final c listener;

    public o(Executor executor, c listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void run(f<T> task) {
        // Play services also skips cancelled tasks here, but this stub reports any unsuccessful
        // task.
        if (!task.c()) listener.a(task.a());
    }
}
