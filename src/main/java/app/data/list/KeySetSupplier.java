/*
 * Supplies a key collection on demand. Kind 0 joins the left map's key set with the source's first
 * keys, and any other kind joins the right key set with the second keys, both through
 * CollectionUtils.plusElements.
 */
package app.data.list;

import kotlin.jvm.functions.Function0;

import collections.CollectionUtils;

public final class KeySetSupplier implements Function0 {
    public final int kind;
    public final DualMap map;
    public final ViewBindingBase source;

    public KeySetSupplier(DualMap map, ViewBindingBase source, int kind) {
        this.kind = kind;
        this.map = map;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind is final, so a given instance always reads the same side of the map on every call.
        switch (kind) {
            case 0: return CollectionUtils.plusElements(map.left.keySet(), (Iterable) source.getFirstKeys());
            default: return CollectionUtils.plusElements(map.right.keySet(), (Iterable) source.getSecondKeys());
        }
    }
}
