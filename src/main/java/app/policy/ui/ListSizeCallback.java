/*
 * Returns the captured list's current size as an Integer. Both kind branches do the same thing,
 * and the size is read on each call, not at construction.
 */
package app.policy.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSizeCallback implements Function0 {
    public final int kind;
    public final ArrayList $list;

    public ListSizeCallback(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.$list = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.$list.size());
            default:
                return Integer.valueOf(this.$list.size());
        }
    }
}
