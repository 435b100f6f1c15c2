/*
 * RecyclerView row holder keeping a ShiftItemBinding, with the binding's root as the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ShiftItemBinding;

public final class LeaveViewHolder extends ViewHolder {

    public final ShiftItemBinding binding;

    public LeaveViewHolder(ShiftItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
