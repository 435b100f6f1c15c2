/*
 * Abstract base that holds one required view, calendarView, and passes 0 to ViewDataBinding, so no
 * observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CalendarBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View calendarView;

    public CalendarBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View calendarView) {
        super(_bindingComponent, _root, 0);
        this.calendarView = calendarView;
    }
}
