/*
 * RecyclerView holder for a swipeable row: it keeps the SwipeItemBinding whose root view it wraps
 * and creates its own ListItemViewModel, so each holder owns a separate helper.
 */
package app.goals.detail;

import app.ui.binding.SwipeItemBinding;

import app.ui.listitem.ListItemViewModel;

import androidx.recyclerview.widget.RecyclerView;

public final class HostViewModel extends RecyclerView.ViewHolder {
    public final SwipeItemBinding dependencies;
    public final ListItemViewModel helper;

    public HostViewModel(SwipeItemBinding swipeItemBinding) {
        super(swipeItemBinding.getRoot());
        this.dependencies = swipeItemBinding;
        this.helper = new ListItemViewModel();
    }
}
