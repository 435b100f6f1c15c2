/*
 * Two-argument function that draws one search result row. invoke casts its first argument to
 * l1.m_2 and calls one of four SearchResultsKt row functions chosen by the stored selector. Each
 * call gets the item, the click callback and l1.j_2.D(changed | 1), and every branch returns
 * qs.q_2.a.
 */
package search.view;

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchItemContent implements Function2 {
    public final int switching_field;
    public final SHRSearchViewItem item;
    public final Function1 onClick;
    /**
     * Always OR'd with 1 before use, so the low bit is set whatever was stored: a stored 4 becomes
     * 5, and a stored 5 stays 5.
     */
    public final int changed;

    public SearchItemContent(SHRSearchViewItem sHRSearchViewItem, Function1 function1, int i, int i2) {
        this.switching_field = i2;
        this.item = sHRSearchViewItem;
        this.onClick = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                SearchResultsKt.PlainItemRow(this.item, this.onClick, (l1.m_2) obj, l1.j_2.D(this.changed | 1));
                return qs.q_2.a;
            case 1:
                SearchResultsKt.UnselectedItemRow(this.item, this.onClick, (l1.m_2) obj, l1.j_2.D(this.changed | 1));
                return qs.q_2.a;
            case 2:
                SearchResultsKt.CheckedItemRow(this.item, this.onClick, (l1.m_2) obj, l1.j_2.D(this.changed | 1));
                return qs.q_2.a;
            default:
                // Every selector other than 0, 1 or 2, including negatives, ends here and draws
                // SelectedItemRow.
                SearchResultsKt.SelectedItemRow(this.item, this.onClick, (l1.m_2) obj, l1.j_2.D(this.changed | 1));
                return qs.q_2.a;
        }
    }
}
