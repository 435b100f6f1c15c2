/*
 * Singleton empty Items: its iterator yields nothing and childAt returns this same instance for
 * every index, so walking children never yields null.
 */
package app.collect;

import java.util.Iterator;

import iterators.EmptyIterator;

public final class EmptyItems implements Items, IndexedSource {

    public static final EmptyItems INSTANCE = new EmptyItems();

    @Override
    public final Items childAt(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
