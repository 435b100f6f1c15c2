/*
 * RecyclerView holder that makes a FilterItemBinding's root its item view and exposes it with a
 * DispatchAction listener; the constructor attaches no handlers.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FilterItemBinding;

public final class SummaryViewHolder extends ViewHolder {
    public final FilterItemBinding binding;
    public final DispatchAction listener;

    public SummaryViewHolder(FilterItemBinding binding, DispatchAction listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
