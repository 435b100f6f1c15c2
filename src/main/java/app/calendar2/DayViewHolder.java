package app.calendar2;

import android.view.View;

import app.core.l1_2;

/**
 * Has no binding. It takes a ready view and only passes it to the superclass.
 */
public final class DayViewHolder extends l1_2 {

    public DayViewHolder(View view) {
        super(view);
    }
}
