/*
 * RecyclerView row holder keeping a PublicHolidayItemBinding, passing its rootView field rather
 * than a getter as the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.PublicHolidayItemBinding;

public final class TimeOffViewHolder extends ViewHolder {

    public final PublicHolidayItemBinding binding;

    public TimeOffViewHolder(PublicHolidayItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
