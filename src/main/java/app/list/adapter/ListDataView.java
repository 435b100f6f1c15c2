package app.list.adapter;

import app.core.RecyclerViewAdapter;

import java.util.List;

/** @noinspection ALL*/
public interface ListDataView {
    /**
     * The total count is passed separately, so it need not equal items.size().
     */
    void setItems(int totalCount, List items);
    void setListener(ListItemCallback callback);
    RecyclerViewAdapter getItemData();
}
