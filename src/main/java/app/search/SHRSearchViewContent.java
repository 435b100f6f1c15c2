/*
 * Function2 that calls DocumentComposables.DocumentFields with fourteen captured values and the
 * Composer it is given. The incoming Integer is only dereferenced and never used. The flags sent
 * on are computed from 1 instead of being taken from the caller.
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

public final class SHRSearchViewContent implements Function2{
    public final
    Context context;
    public final SHRSearchViewItem primaryItem;
    public final
    boolean isEnabled;
    public final SHRSearchViewItem secondaryItem;
    public final List items;
    public final
    boolean isMultiSelect;
    public final List selectedItems;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final Function1 onQueryChange;
    public final String hint;
    public final String label;
    public final Function1 onSubmit;
    public final String tag;

    /**
     * Arguments are stored as given, with no copies of the lists, so changes a caller makes to
     * those lists show on the next invocation.
     */
    public SHRSearchViewContent(Context context, SHRSearchViewItem sHRSearchViewItem, boolean z, SHRSearchViewItem sHRSearchViewItem2, List list, boolean z2, List list2, Function0 onSelect, Function0 onDismiss, Function1 onQueryChange, String hint, String label, Function1 onSubmit, String tag, int i) {
        this.context = context;
        this.primaryItem = sHRSearchViewItem;
        this.isEnabled = z;
        this.secondaryItem = sHRSearchViewItem2;
        this.items = list;
        this.isMultiSelect = z2;
        this.selectedItems = list2;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onQueryChange = onQueryChange;
        this.hint = hint;
        this.label = label;
        this.onSubmit = onSubmit;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments go to DocumentFields by position, so this order must match its parameter list.
        // The changed-flags value comes from updateChangedFlags(1), whose input has only the
        // lowest bit set.
        DocumentComposables.DocumentFields(this.context, this.primaryItem, this.isEnabled, this.secondaryItem, this.items, this.isMultiSelect, this.selectedItems, this.onSelect, this.onDismiss, this.onQueryChange, this.hint, this.label, this.onSubmit, this.tag, composer, ComposerHelpers.updateChangedFlags(1));
        return UnitValue.instance;
    }
}
