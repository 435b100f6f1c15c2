/*
 * Function2 that calls DocumentComposables.DocumentSearchFields with twelve captured values, the
 * Composer it is given and two flag values. The incoming Integer is only dereferenced and never
 * used, and both flag arguments come from stored ints instead of from the caller.
 */
package app.search;

import android.content.Context;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SHRSearchViewSecondaryContent implements Function2{
    public final
    Context context;
    public final SHRSearchViewItem primaryItem;
    public final
    boolean isEnabled;
    public final SHRSearchViewItem secondaryItem;
    public final List items;
    public final List selectedItems;
    public final Function0 onSelect;
    public final Function1 onQueryChange;
    public final String hint;
    public final Function1 onSubmit;
    public final String label;
    public final String tag;
    public final int paddingValue;
    public final int flags;

    /**
     * Arguments are stored as given, with no copies of the lists, so changes a caller makes to
     * those lists show on the next invocation.
     */
    public SHRSearchViewSecondaryContent(Context context, SHRSearchViewItem sHRSearchViewItem, boolean z, SHRSearchViewItem sHRSearchViewItem2, List list, List list2, Function0 onSelect, Function1 onQueryChange, String hint, Function1 onSubmit, String label, String tag, int i, int i2) {
        this.context = context;
        this.primaryItem = sHRSearchViewItem;
        this.isEnabled = z;
        this.secondaryItem = sHRSearchViewItem2;
        this.items = list;
        this.selectedItems = list2;
        this.onSelect = onSelect;
        this.onQueryChange = onQueryChange;
        this.hint = hint;
        this.onSubmit = onSubmit;
        this.label = label;
        this.tag = tag;
        this.paddingValue = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // paddingValue serves only as the first flags argument, with its lowest bit forced on, so
        // 4 becomes 5 before updateChangedFlags. flags goes through updateChangedFlags without
        // change.
        DocumentComposables.DocumentSearchFields(this.context, this.primaryItem, this.isEnabled, this.secondaryItem, this.items, this.selectedItems, this.onSelect, this.onQueryChange, this.hint, this.onSubmit, this.label, this.tag, composer, ComposerHelpers.updateChangedFlags(this.paddingValue | 1), ComposerHelpers.updateChangedFlags(this.flags));
        return UnitValue.instance;
    }
}
