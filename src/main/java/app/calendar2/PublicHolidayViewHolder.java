/*
 * RecyclerView row holder keeping a ShiftBinding, with the binding's root as the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ShiftBinding;

public final class PublicHolidayViewHolder extends ViewHolder {

    public final ShiftBinding binding;

    public PublicHolidayViewHolder(ShiftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
