/*
 * Renders one row of a sort-option list for an item-scope callback. invoke takes the row's index,
 * looks up the sort type at that index in items, and emits SortOptionRow. The row is marked
 * selected when that type is the same object as selectedType. A click goes through a
 * SortTypeSelectionHandler, which is built from state, scheme, onSelect and onDismiss and kept in
 * a composer slot, so repeated calls reuse it while those inputs are unchanged.
 */
package announcements.ui;

import com.zenvonor.hr.announcements.AnnouncementSortType;
import com.zenvonor.hr.announcements.ui.filter.SortTypeSelectionHandler;

import gw.y_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnnouncementFilterContent implements et.n_2 {

    /**
     * invoke reads this list only by its index argument, so it must hold AnnouncementSortType
     * values and cover every index passed in, or get or the cast will throw.
     */
    public final List items;
    public final AnnouncementSortType selectedType;
    public final y_2 state;
    public final androidx.compose.material3.y_2 scheme;
    public final Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public AnnouncementFilterContent(List types, AnnouncementSortType selectedType, y_2 state, androidx.compose.material3.y_2 scheme, Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss) {
        this.items = types;
        this.selectedType = selectedType;
        this.state = state;
        this.scheme = scheme;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        k0.b_2 item2 = (k0.b_2) item;
        int index2 = ((Number) index).intValue();
        l1.m_2 composer2 = (l1.m_2) composer;
        int changed2 = ((Number) changed).intValue();
        int changed3 = changed2;
        l1.q_2 $composer = (l1.q_2) composer2;
        // A zero in the item's change bits means its status is unknown, so the composer compares
        // the item and records 4 if it changed or 2 if not. The bits for 16 and 32 do the same for
        // the index.
        if ((changed2 & 6) == 0) {
            changed3 |= $composer.f(item2) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed3 |= $composer.d(index2) ? 32 : 16;
        }
        // Example: changed is 0, the item differs and the index matches, giving 4|16 = 20. Then 20
        // & 147 = 16, which is not 146, so shouldRunEffects is true.
        boolean shouldRunEffects = (changed3 & 147) != 146;
        if ($composer.R(changed3 & 1, shouldRunEffects)) {
            AnnouncementSortType sortOption = (AnnouncementSortType) this.items.get(index2);
            $composer.a0(-596338239);
            boolean z = this.selectedType == sortOption;
            y_2 coroutineScope = this.state;
            boolean changed5 = $composer.h(coroutineScope);
            androidx.compose.material3.y_2 sheetState = this.scheme;
            boolean changed6 = changed5 | $composer.f(sheetState);
            Function1 function1 = this.onSelect;
            boolean changed7 = changed6 | $composer.f(function1);
            kotlin.jvm.functions.Function0 action = this.onDismiss;
            boolean changed8 = changed7 | $composer.f(action);
            Object rememberedValue = $composer.O();
            // The handler is rebuilt only when one of its four inputs is reported changed or the
            // slot still holds the empty marker. Otherwise the stored instance is reused.
            if (changed8 || rememberedValue == l1.l_2.a) {
                rememberedValue = new SortTypeSelectionHandler(coroutineScope, sheetState, function1, action);
                $composer.l0(rememberedValue);
            }
            Function1 onSortOptionSelected = (Function1) rememberedValue;
            AnnouncementComposables.SortOptionRow(sortOption, z, onSortOptionSelected, $composer, 0);
            $composer.p(false);
        } else {
            $composer.U();
        }
        return qs.q_2.a;
    }
}
