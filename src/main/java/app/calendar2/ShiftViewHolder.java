package app.calendar2;

import app.core.l1_2;

import app.ui.binding.ShiftItemBinding2;

/**
 * Passes the root view of ShiftItemBinding2 to the superclass and keeps the binding.
 */
public final class ShiftViewHolder extends l1_2 {

    public final ShiftItemBinding2 binding;

    public ShiftViewHolder(ShiftItemBinding2 binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
