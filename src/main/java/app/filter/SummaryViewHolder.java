package app.filter;

import app.core.BindingViewHolder;

import databinding.FilterItemBinding;

/**
 * The binding's root view goes to the base holder. The listener is only stored, not attached.
 */
public final class SummaryViewHolder extends BindingViewHolder {
    public final FilterItemBinding binding;
    public final DispatchAction listener;

    public SummaryViewHolder(FilterItemBinding binding, DispatchAction listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
