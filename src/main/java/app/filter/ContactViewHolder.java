package app.filter;

import app.animation.ActionRunnable;

import app.core.BindingViewHolder;

import app.ui.binding.FilterToggleBinding;

/**
 * The binding's root view goes to the base holder. The listener is only stored here, not attached.
 */
public final class ContactViewHolder extends BindingViewHolder {
    public final FilterToggleBinding binding;
    public final ActionRunnable listener;

    public ContactViewHolder(FilterToggleBinding binding, ActionRunnable listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
