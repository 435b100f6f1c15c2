package app.valtelor.handlers;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a callback with an index; both are fixed at construction.
 */
public final class IndexedFunctionHolder {

    public final int index;
    public final Function1 callback;

    public IndexedFunctionHolder(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
