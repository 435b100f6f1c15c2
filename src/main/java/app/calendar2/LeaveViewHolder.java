package app.calendar2;

import app.core.l1_2;

import app.ui.binding.ShiftItemBinding;

/**
 * Passes the root view of ShiftItemBinding to the superclass and keeps the binding.
 */
public final class LeaveViewHolder extends l1_2 {

    public final ShiftItemBinding binding;

    public LeaveViewHolder(ShiftItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
