/*
 * No-argument function that passes the stored search item to the stored one-argument callback and
 * then returns qs.q_2.a.
 */
package search.view;

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    /**
     * All four branches make the same call, so this value has no effect on what invoke does; any
     * int, including values above 2, behaves the same.
     */
    public final int switching_field;
    public final Function1 onItemClick;
    public final SHRSearchViewItem item;

    public ItemClickAction(Function1 function1, SHRSearchViewItem sHRSearchViewItem, int i) {
        this.switching_field = i;
        this.onItemClick = function1;
        this.item = sHRSearchViewItem;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // The callback's own return value is dropped; invoke returns qs.q_2.a on every
                // path, and onItemClick must be non-null.
                this.onItemClick.invoke(this.item);
                return qs.q_2.a;
            case 1:
                this.onItemClick.invoke(this.item);
                return qs.q_2.a;
            case 2:
                this.onItemClick.invoke(this.item);
                return qs.q_2.a;
            default:
                this.onItemClick.invoke(this.item);
                return qs.q_2.a;
        }
    }
}
