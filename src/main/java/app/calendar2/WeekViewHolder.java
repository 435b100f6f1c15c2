package app.calendar2;

import android.view.View;

import app.core.l1_2;

/**
 * Has no binding. It takes a ready view and only passes it to the superclass.
 */
public final class WeekViewHolder extends l1_2 {

    public WeekViewHolder(View view) {
        super(view);
    }
}
