/*
 * Contract for a list view: it takes a total count with items, takes an item listener, and exposes
 * its adapter.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** @noinspection ALL*/
public interface ListDataView {
    void setItems(int totalCount, List<Object> items);
    void setListener(ListItemCallback callback);
    RecyclerView.Adapter getItemData();
}
