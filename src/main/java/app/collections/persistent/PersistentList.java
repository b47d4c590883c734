/*
 * Immutable singly linked list built by prepending onto a shared empty sentinel, with each node
 * caching its length. removeAt finds the indexed node, takes its element, and rebuilds only the
 * prefix before the first equal element, sharing the rest. Iteration follows tail links until it
 * reaches the size-0 sentinel.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class PersistentList<E> implements Iterable<E> {
    /**
     * Size-0 sentinel with null head and tail; size checks must come before reading head or tail.
     */
    private static final PersistentList<Object> EMPTY = new PersistentList();
    final E head;
    final PersistentList<E> tail;
    private final int size;

    private static final class PersistentListIterator<E> implements Iterator<E> {
        private PersistentList<E> current;

        public PersistentListIterator(PersistentList<E> persistentList) {
            this.current = persistentList;
        }

        @Override
        public final E next() {
            PersistentList<E> persistentList = this.current;
            E element = persistentList.head;
            this.current = persistentList.tail;
            return element;
        }

        @Override
        public final boolean hasNext() {
            // The end is detected by size rather than by a null tail, because the last real node's
            // tail is the sentinel.
            return this.current.size > 0;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public static <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    private PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    private PersistentList(E element, PersistentList<E> persistentList) {
        this.head = element;
        this.tail = persistentList;
        // The cached size makes size() constant time: the sentinel is 0 and each prepend adds 1.
        this.size = persistentList.size + 1;
    }

    public final PersistentList<E> prepend(E element) {
        return new PersistentList(element, this);
    }

    public final PersistentList<E> removeAt(int i) {
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException();
        }
        try {
            // Reads the element at index i and removes the first element equal to it; before the
            // match, nodes are copied, and from the match onward the tail is reused.
            return withoutElement(new PersistentListIterator(nodeAt(i)).next());
        } catch (NoSuchElementException e) {
            StringBuilder sb = new StringBuilder("Index: ");
            sb.append(i);
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentListIterator(nodeAt(0));
    }

    /**
     * Recursively drops the first node whose head equals the element, using equals. If nothing
     * matches, the original list comes back unchanged, which lets each caller return itself
     * instead of copying.
     */
    private PersistentList<E> withoutElement(Object element) {
        if (this.size == 0) {
            return this;
        }
        if (this.head.equals(element)) {
            return this.tail;
        }
        PersistentList<E> withoutElement = this.tail.withoutElement(element);
        // Returning this when the tail came back unchanged avoids allocating a copy when no
        // removal happened.
        if (withoutElement == this.tail) {
            return this;
        }
        return new PersistentList(this.head, withoutElement);
    }

    public final int size() {
        return this.size;
    }

    private PersistentList<E> nodeAt(int i) {
        // Walks i tail links recursively; index == size is accepted and yields the sentinel.
        if (i >= 0 && i <= this.size) {
            if (i == 0) {
                return this;
            }
            return this.tail.nodeAt(i - 1);
        }
        throw new IndexOutOfBoundsException();
    }
}
