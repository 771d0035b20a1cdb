package b.d.b.a.m;

import java.util.concurrent.Executor;

/** Stand-in for Play services' on-canceled completion entry; the stand-in's tasks are never cancelled. */
public class k<T> extends e<T> {
    public k(Executor executor, a_2 listener) {
        super(executor);
    }

    @Override
    void run(f<T> task) {
    }
}
