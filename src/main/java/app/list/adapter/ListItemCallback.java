/*
 * Callback invoked with a single ListWidgetItem.
 */
package app.list.adapter;

import com.zenvonor.hr.model.ListWidgetItem;

/** @noinspection ALL*/
public interface ListItemCallback {
    void onItem(ListWidgetItem item);
}
