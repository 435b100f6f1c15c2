/*
 * Wraps a plain View as a RecyclerView row holder with no binding or state.
 */
package app.calendar2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DayViewHolder extends ViewHolder {

    public DayViewHolder(View view) {
        super(view);
    }
}
