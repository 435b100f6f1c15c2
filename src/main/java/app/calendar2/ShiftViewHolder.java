/*
 * RecyclerView row holder keeping a ShiftItemBinding2, with the binding's root as the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ShiftItemBinding2;

public final class ShiftViewHolder extends ViewHolder {

    public final ShiftItemBinding2 binding;

    public ShiftViewHolder(ShiftItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
