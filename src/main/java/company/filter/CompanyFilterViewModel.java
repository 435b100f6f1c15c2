/*
 * Defines a RecyclerView row holder whose item view is the binding's root. Each holder creates its
 * own ListItemViewModel when constructed, so rows never share one.
 */
package company.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwipeItemBinding;

import app.ui.listitem.ListItemViewModel;

/**
 * Holds an item binding together with its ListItemViewModel.
 */
public final class CompanyFilterViewModel extends RecyclerView.ViewHolder {
    public final SwipeItemBinding stateHandle;
    public final ListItemViewModel eventBus;

    public CompanyFilterViewModel(SwipeItemBinding companyFilterItemBinding) {
        super(companyFilterItemBinding.getRoot());
        this.stateHandle = companyFilterItemBinding;
        this.eventBus = new ListItemViewModel();
    }
}
