package b.b.a.r;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for libGDX's Array. Its iterator goes by index, so it supports remove() and
 * tolerates removals and nested iteration while it runs.
 */
public class a_2<T> implements Iterable<T> {
    private final List<T> items = new ArrayList<>();

    public void add(T value) {
        items.add(value);
    }

    public T get(int index) {
        return items.get(index);
    }

    /** indexOf: by identity, or by equals() */
    public int a(T value, boolean identity) {
        for (int index = 0; index < items.size(); index++) {
            T item = items.get(index);
            if (identity ? item == value : (value == null ? item == null : value.equals(item))) return index;
        }
        return -1;
    }

    /** removeIndex */
    public T f(int index) {
        return items.remove(index);
    }

    /** first */
    public T a() {
        if (items.isEmpty()) throw new IllegalStateException("Array is empty.");
        return items.get(0);
    }

    /** random: any item, or null when empty */
    public T d() {
        return items.isEmpty() ? null : items.get(b.b.a.o.f.a(0, items.size() - 1));
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < items.size();
            }

            @Override
            public T next() {
                return items.get(next++);
            }

            @Override
            public void remove() {
                items.remove(--next);
            }
        };
    }
}
