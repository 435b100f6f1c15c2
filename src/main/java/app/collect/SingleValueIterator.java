/*
 * Iterator over exactly one element. The hasNext flag starts true and next clears it, so a second
 * next throws NoSuchElementException and the iterator cannot be reused. kind only changes what
 * next returns and the message remove throws; remove fails for every kind.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

import holders.ItemHolder;
import mapping.IndexedIterator;

/**
 * An iterator that yields a single value once. For kinds other than 0 and 1
 * the stored value is an {@link ItemHolder} and its held value is returned.
 */
public final class SingleValueIterator implements Iterator, IndexedIterator {
    public final int kind;
    public final Object value;
    /**
     * True until next has returned the element; nothing sets it back.
     */
    public boolean hasNext;

    public SingleValueIterator(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        hasNext = true;
    }

    @Override
    public final boolean hasNext() {
        // Every kind gives the same answer; only next and remove differ by kind.
        switch (kind) {
            case 0:
                return hasNext;
            case 1:
                return hasNext;
            default:
                return hasNext;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                hasNext = false;
                return value;
            case 1:
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                hasNext = false;
                return value;
            default:
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                hasNext = false;
                // The ItemHolder cast happens here on the one successful call, so a wrong value
                // type fails at next, not at construction.
                return ((ItemHolder) value).value;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Kind 1 throws without a message; the other kinds share the read-only message.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
