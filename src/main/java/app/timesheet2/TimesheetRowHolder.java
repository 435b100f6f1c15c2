package app.timesheet2;

import app.core.BindingViewHolder;

import app.sellador.CallbackDispatcher;

import app.ui.binding.ToggleTextBinding;

public final class TimesheetRowHolder extends BindingViewHolder {
    public final ToggleTextBinding state;

    public final CallbackDispatcher navigator;


    /**
     * The item view is the binding's root. The dispatcher is kept for the row's callbacks.
     */
    public TimesheetRowHolder(ToggleTextBinding binding, CallbackDispatcher callbacks) {
        super(binding.root);
        this.state = binding;
        this.navigator = callbacks;
    }
}
