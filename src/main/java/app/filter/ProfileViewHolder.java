/*
 * RecyclerView holder that makes a FilterToggleBinding's root its item view and exposes it with a
 * FilterItemToggle listener; the constructor wires nothing onto the binding.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FilterToggleBinding;

public final class ProfileViewHolder extends ViewHolder {
    public final FilterToggleBinding binding;
    public final FilterItemToggle listener;

    public ProfileViewHolder(FilterToggleBinding binding, FilterItemToggle listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
