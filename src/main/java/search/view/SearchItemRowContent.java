/*
 * Four-argument function called with a scope, an index, a composer and a changed flag word. It
 * folds the scope and index into a dirty flag word and builds content only when com.zenvonor.hr.R
 * agrees; otherwise it calls composer.U(). When it builds, it reads the item at the index and
 * passes it with a click handler to one of two SearchItemSlots contents, chosen by item.selected.
 * Both selector branches run the same steps and differ only in the keys passed to a0 and in the
 * SearchItemEventHandler codes they use.
 */
package search.view;

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchItemRowContent implements et.n_2 {
    /**
     * 0 takes the first branch, which builds handlers with codes 0 and 1; every other value takes
     * the default branch, which uses codes 2 and 3.
     */
    public final int switching_field;
    public final List items;
    public final SearchItemSlots callbacks;
    public final SearchViewEvents events;

    public SearchItemRowContent(List list, SearchItemSlots searchItemSlots, SearchViewEvents searchViewEvents, int i) {
        this.switching_field = i;
        this.items = list;
        this.callbacks = searchItemSlots;
        this.events = searchViewEvents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switching_field) {
            case 0: {
                k0.b_2 lazyItemScope = (k0.b_2) obj;
                int index = ((Number) obj2).intValue();
                l1.m_2 p3 = (l1.m_2) obj3;
                int changed = ((Number) obj4).intValue();
                Integer zero = 0;
                // Merge the changed flags of the scope and index parameters
                int dirty;
                // When neither bit of mask 6 is set in changed, the scope's bits are worked out
                // here: 4 if composer.f(lazyItemScope) is true, otherwise 2, OR'd with the
                // incoming flags.
                if ((changed & 6) == 0) {
                    dirty = (((l1.q_2) p3).f(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index gets the same treatment under mask 0x30: 32 if composer.d(index) is
                // true, otherwise 16. For example, changed 0 with f true and d false gives 4 | 16
                // = 20.
                if ((changed & 0x30) == 0) {
                    dirty |= ((l1.q_2) p3).d(index) ? 32 : 16;
                }
                // False only when dirty & 0x93 equals 146, that is, bits 1, 4 and 7 set and bit 0
                // clear. With 20 from above, 20 & 0x93 = 16, so the check is true; with dirty 0x92
                // it is false.
                boolean shouldRun = (dirty & 0x93) != 146;
                l1.q_2 composer = (l1.q_2) p3;
                if (com.zenvonor.hr.R(dirty & 1, shouldRun)) {
                    // index must lie within items, or List.get throws IndexOutOfBoundsException.
                    SHRSearchViewItem item = (SHRSearchViewItem) this.items.get(index);
                    composer.a0(1477891277);
                    boolean selected = item.selected;
                    // Used only as the reference that the result of composer.O() is compared
                    // against, by identity, before a handler is built.
                    l1.g_2 empty = l1.l_2.a;
                    SearchItemSlots slots = this.callbacks;
                    SearchViewEvents h = this.events;
                    // Selected items go to slots.selectedItemContent and others to
                    // slots.itemContent; both receive the item, a Function1 handler and Integer 0.
                    if (selected) {
                        composer.a0(1477903087);
                        et.n_2 additionalContent = slots.selectedItemContent;
                        boolean eventsChanged = composer.f(h);
                        Object handler = composer.O();
                        // A new SearchItemEventHandler is created and passed to composer.l0 only
                        // when composer.f(h) is true or composer.O() returned l1.l_2.a. Otherwise
                        // the object from composer.O() is used as the handler and must be a
                        // Function1 for the cast below.
                        if (eventsChanged || handler == empty) {
                            handler = new SearchItemEventHandler(h, 0);
                            composer.l0(handler);
                        }
                        additionalContent.invoke(item, (Function1) handler, composer, zero);
                        composer.p(false);
                    } else {
                        composer.a0(1478169005);
                        et.n_2 defaultContent = slots.itemContent;
                        boolean eventsChanged = composer.f(h);
                        Object handler = composer.O();
                        if (eventsChanged || handler == empty) {
                            handler = new SearchItemEventHandler(h, 1);
                            composer.l0(handler);
                        }
                        defaultContent.invoke(item, (Function1) handler, composer, zero);
                        composer.p(false);
                    }
                    // Every path through this block calls a0 twice and p(false) twice: the inner
                    // pair is in the chosen branch, and this call closes the outer a0 made before
                    // item.selected is read.
                    composer.p(false);
                } else {
                    composer.U();
                }
                return qs.q_2.a;
            }
            // Same steps as case 0 with other a0 keys; selected items get handler code 2 and the
            // rest get code 3.
            default: {
                k0.b_2 lazyItemScope2 = (k0.b_2) obj;
                int index2 = ((Number) obj2).intValue();
                l1.m_2 p32 = (l1.m_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                Integer zero2 = 0;
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (((l1.q_2) p32).f(lazyItemScope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    dirty2 |= ((l1.q_2) p32).d(index2) ? 32 : 16;
                }
                boolean shouldRun2 = (dirty2 & 0x93) != 146;
                l1.q_2 composer2 = (l1.q_2) p32;
                if (com.zenvonor.hr.R(dirty2 & 1, shouldRun2)) {
                    SHRSearchViewItem item2 = (SHRSearchViewItem) this.items.get(index2);
                    composer2.a0(1664987232);
                    boolean selected2 = item2.selected;
                    l1.g_2 empty2 = l1.l_2.a;
                    SearchItemSlots slots2 = this.callbacks;
                    SearchViewEvents h2 = this.events;
                    if (selected2) {
                        composer2.a0(1664999786);
                        et.n_2 additionalContent2 = slots2.selectedItemContent;
                        boolean eventsChanged2 = composer2.f(h2);
                        Object handler2 = composer2.O();
                        if (eventsChanged2 || handler2 == empty2) {
                            handler2 = new SearchItemEventHandler(h2, 2);
                            composer2.l0(handler2);
                        }
                        additionalContent2.invoke(item2, (Function1) handler2, composer2, zero2);
                        composer2.p(false);
                    } else {
                        composer2.a0(1665241896);
                        et.n_2 defaultContent2 = slots2.itemContent;
                        boolean eventsChanged2 = composer2.f(h2);
                        Object handler2 = composer2.O();
                        if (eventsChanged2 || handler2 == empty2) {
                            handler2 = new SearchItemEventHandler(h2, 3);
                            composer2.l0(handler2);
                        }
                        defaultContent2.invoke(item2, (Function1) handler2, composer2, zero2);
                        composer2.p(false);
                    }
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return qs.q_2.a;
            }
        }
    }
}
