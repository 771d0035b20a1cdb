package b.d.b.a.m;

import java.util.concurrent.Executor;

/** Stand-in for Play services' on-canceled completion entry. */
public class k<T> extends e<T> {
    private final a_2 listener;

    public k(Executor executor, a_2 listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void run(f<T> task) {
        if (((v<T>) task).isCanceled()) listener.a();
    }
}
