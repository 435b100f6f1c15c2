/*
 * Supplies, on demand, the list it was built with; every kind returns that same instance, not a
 * copy.
 */
package app.data.list;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // All three branches return items, so callers get the same result whatever kind holds.
        switch (kind) {
            case 0: return items;
            case 1: return items;
            default: return items;
        }
    }
}
