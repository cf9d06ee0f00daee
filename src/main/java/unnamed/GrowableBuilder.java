/*
 * Collects elements in an array and builds a fixed list of them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GrowableBuilder<E> {
    private Object[] items;
    private int size;

    public GrowableBuilder(int capacity) {
        items = new Object[capacity];
    }

    public void add(E element) {
        if (size == items.length) {
            // Growth is size*2+1, so even a zero capacity grows: 0, 1, 3, 7.
            items = Arrays.copyOf(items, size * 2 + 1);
        }
        items[size++] = element;
    }

    @SuppressWarnings("unchecked")
    public List<E> build() {
        // Copies to the exact size, so later adds do not change lists already built.
        return (List<E>) Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, size)));
    }
}
