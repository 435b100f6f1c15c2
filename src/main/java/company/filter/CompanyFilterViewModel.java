package company.filter;

import app.core.BindingViewHolder;

import app.ui.binding.SwipeItemBinding;

import app.ui.listitem.ListItemViewModel;

/**
 * Holds an item binding together with its ListItemViewModel.
 */
public final class CompanyFilterViewModel extends BindingViewHolder {
    public final SwipeItemBinding stateHandle;
    public final ListItemViewModel eventBus;

    /**
     * The binding root becomes the holder's item view. Each holder gets its own ListItemViewModel.
     */
    public CompanyFilterViewModel(SwipeItemBinding companyFilterItemBinding) {
        super(companyFilterItemBinding.root);
        this.stateHandle = companyFilterItemBinding;
        this.eventBus = new ListItemViewModel();
    }
}
