/*
 * Wraps a call to DocumentComposables.documentUploadScreen as a two-argument function so the
 * screen can be invoked later. The constructor captures every screen parameter in a final field.
 * invoke takes its first argument as the l1.m_2 value the screen needs, and obtains change flags
 * from l1.j_2.D(1). It then forwards the captured fields, that value and the flags in the screen's
 * own parameter order. Repeated invokes on one instance pass identical captured arguments each
 * time.
 */
package app.search;

import android.net.Uri;

import app.ui.compose.ContentRenderer;

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenInvoker implements Function2 {
    public final SHRSearchViewItem searchItem;
    public final boolean enabled;
    public final String query;
    public final Uri uri;
    public final Function1 onQueryChange;
    public final ContentRenderer filter;
    public final Function1 onSelect;
    public final List options;
    public final SHRSearchViewItem selectedItem;
    public final List items;
    public final kotlin.jvm.functions.Function0 itemsCallback;
    public final List selectedItems;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onClear;
    public final Function1 onFilterChange;
    public final Function1 onSubmit;
    public final String hint;
    public final String title;
    public final String actionLabel;
    public final boolean isLoading;

    /**
     * Each parameter is copied into the final field of the same name, so the values a later invoke
     * passes on are fixed here and cannot be updated on this instance.
     */
    public SearchScreenInvoker(SHRSearchViewItem searchItem, boolean enabled, String query, Uri uri,
                               Function1 onQueryChange, ContentRenderer filter, Function1 onSelect,
                               List options, SHRSearchViewItem selectedItem, List items,
                               kotlin.jvm.functions.Function0 itemsCallback, List selectedItems, kotlin.jvm.functions.Function0 onItemClick,
                               kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onClear, Function1 onFilterChange,
                               Function1 onSubmit, String hint, String title, String actionLabel,
                               boolean isLoading, int flags) {
        this.searchItem = searchItem;
        this.enabled = enabled;
        this.query = query;
        this.uri = uri;
        this.onQueryChange = onQueryChange;
        this.filter = filter;
        this.onSelect = onSelect;
        this.options = options;
        this.selectedItem = selectedItem;
        this.items = items;
        this.itemsCallback = itemsCallback;
        this.selectedItems = selectedItems;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onClear = onClear;
        this.onFilterChange = onFilterChange;
        this.onSubmit = onSubmit;
        this.hint = hint;
        this.title = title;
        this.actionLabel = actionLabel;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be castable to l1.m_2; anything else throws ClassCastException
        // before the screen is called.
        l1.m_2 composer = (l1.m_2) o1;
        ((Integer) o2).getClass();
        // The Integer argument is only dereferenced by the getClass call above, which throws
        // NullPointerException when it is null; its value does not feed into these flags, which
        // always come from the constant 1.
        int changedFlags = l1.j_2.D(1);

        // Arguments are passed by position in documentUploadScreen's parameter order. Swapping two
        // fields of the same type, such as the String or kotlin.jvm.functions.Function0 ones, would still compile but
        // exchange their roles.
        DocumentComposables.documentUploadScreen(searchItem, enabled, query, uri,
                onQueryChange, filter, onSelect, options, selectedItem, items,
                itemsCallback, selectedItems, onItemClick, onDismiss, onClear,
                onFilterChange, onSubmit, hint, title, actionLabel, isLoading,
                composer, changedFlags);
        // Returns the static qs.q_2.a, the same object on every call, whatever the screen call
        // did.
        return qs.q_2.a;
    }
}
