/*
 * Walks a shared Object array from index c to its end and carries token a alongside. clone copies
 * the current position, so the copy advances on its own over the same array. remove always throws.
 */
package com.squareup.moshi;

import java.util.Iterator;

public final class d_2 implements Iterator, Cloneable {
    public final JsonReader.Token a;
    public final Object[] b;
    public int c;

    public d_2(JsonReader.Token token, Object[] values, int index) {
        this.a = token;
        this.b = values;
        this.c = index;
    }

    @Override
    public final Object clone() {
        return new d_2(a, b, c);
    }

    @Override
    public final boolean hasNext() {
        return c < b.length;
    }

    @Override
    public final Object next() {
        // There is no check beyond the array access, so calling next after the end throws
        // ArrayIndexOutOfBoundsException.
        return b[c++];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
