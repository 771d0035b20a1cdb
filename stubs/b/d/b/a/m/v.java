package b.d.b.a.m;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Play services' Task implementation, completed by whoever made it. */
public class v<T> extends f<T> {
    /** The listener queue. */
    public final g<T> b_4 = new g<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with a result. */
    public void setResult(T result) {
        // Unlike the real task, completing it again is not refused here; the later result
        // overwrites the earlier one and runs any newly queued entries.
        this.result = result;
        complete = true;
        e();
    }

    /** Completes the task with a failure. */
    public void setException(Exception exception) {
        // A null exception is accepted here, unlike Play services, which rejects it, and the task
        // then counts as successful.
        this.exception = exception;
        complete = true;
        e();
    }

    /** Runs the queued entries if the task is complete. */
    public void e() {
        if (complete) b_4.a(this);
    }

    @Override
    public boolean c() {
        return complete && exception == null;
    }

    @Override
    public T b() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public Exception a() {
        return exception;
    }

    @Override
    public f<T> a(Activity activity, b_2<T> listener) {
        e<T> entry = new e<T>(h.a) {
            @Override
            void run(f<T> task) {
                listener.a(task);
            }
        };
        b_4.a(entry);
        a_2.a(activity).a(entry);
        e();
        return this;
    }

    @Override
    public f<T> a(d listener) {
        b_4.a(new e<T>(h.a) {
            @Override
            void run(f<T> task) {
                if (task.c()) listener.a(task.b());
            }
        });
        e();
        return this;
    }

    @Override
    public f<T> a(c listener) {
        b_4.a(new o<>(h.a, listener));
        e();
        return this;
    }

    /** The entries bound to an activity, dropped when it stops. */
    public static class a_2 {
        private static final Map<Activity, a_2> HOLDERS = new WeakHashMap<>();
        private final List<e<?>> entries = new ArrayList<>();

        public static a_2 a(Activity activity) {
            a_2 holder = HOLDERS.get(activity);
            if (holder == null) {
                holder = new a_2();
                HOLDERS.put(activity, holder);
                final a_2 registered = holder;
                activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityStopped(Activity stopped) {
                        if (stopped != activity) return;
                        for (e<?> entry : registered.entries) entry.drop();
                        registered.entries.clear();
                    }

                    @Override
                    public void onActivityCreated(Activity a, Bundle b) {
                    }

                    @Override
                    public void onActivityStarted(Activity a) {
                    }

                    @Override
                    public void onActivityResumed(Activity a) {
                    }

                    @Override
                    public void onActivityPaused(Activity a) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity a, Bundle b) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity a) {
                    }
                });
            }
            return holder;
        }

        public void a(e<?> entry) {
            entries.add(entry);
        }
    }
}
