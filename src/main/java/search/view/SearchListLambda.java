/*
 * Two-argument function that draws the whole result list. invoke casts its first argument to
 * l1.m_2 and calls SearchResultsKt.showItemList when the stored selector is 0, or showGroupedList
 * otherwise. Both calls get the items, the slots, the events and l1.j_2.D(1), and both branches
 * return qs.q_2.a.
 */
package search.view;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SearchListLambda implements Function2 {
    public final int switching_field;
    public final List items;
    public final SearchItemSlots callbacks;
    public final SearchViewEvents actions;

    /**
     * The selector is the last int argument; items, slots and events are kept as given and reach
     * the list function unchanged.
     */
    public SearchListLambda(List list, SearchItemSlots searchItemSlots, SearchViewEvents searchViewEvents, int i, int i2) {
        this.switching_field = i2;
        this.items = list;
        this.callbacks = searchItemSlots;
        this.actions = searchViewEvents;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                SearchResultsKt.showItemList(this.items, this.callbacks, this.actions, (l1.m_2) obj, l1.j_2.D(1));
                return qs.q_2.a;
            default:
                // Every non-zero selector, including negatives, reaches showGroupedList.
                SearchResultsKt.showGroupedList(this.items, this.callbacks, this.actions, (l1.m_2) obj, l1.j_2.D(1));
                return qs.q_2.a;
        }
    }
}
