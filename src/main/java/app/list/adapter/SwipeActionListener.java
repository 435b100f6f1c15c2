/*
 * Receives an approve or a reject action for a single item.
 */
package app.list.adapter;

import com.zenvonor.hr.model.ListWidgetItem;

/** @noinspection ALL*/
public interface SwipeActionListener {
    void onApprove(ListWidgetItem item);
    void onReject(ListWidgetItem item);
}
