/*
 * Fluent builder that adds elements to a GrowableBuilder one at a time or from an iterator,
 * returning itself for chaining.
 */
package unnamed;

import java.util.Iterator;

public final class ListBuilder<E> extends GrowableBuilder<E> {

    // 初始容量固定为 4，参数未使用
    public ListBuilder(int capacity) {
        super(4);
    }

    public final ListBuilder<E> offer(E element) {
        super.add(element);
        return this;
    }

    public final ListBuilder<E> list(Iterator<? extends E> iterator) {
        // Drains the iterator completely; an iterator that is already exhausted adds nothing.
        while (iterator.hasNext()) {
            E element = iterator.next();
            super.add(element);
        }
        return this;
    }

}
