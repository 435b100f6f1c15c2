/*
 * Abstract binding for timesheet_widget_bar_item. It exposes the bar layout, three TextViews,
 * start and end marker views and the TimesheetBarView, plus three nullable String labels for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.timesheets.views.TimesheetBarView;

public abstract class TimesheetBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout barLayout;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View startMarker;
    @NonNull
    public final View endMarker;
    /**
     * The custom bar view is held like the standard views, and this class sets nothing on it.
     */
    @NonNull
    public final TimesheetBarView timesheetBar;

    /**
     * The three labels have no setters here and start as null.
     */
    @Nullable
    public String endLabel;

    @Nullable
    public String titleLabel;

    /**
     * A compile-time constant 0. Because it is static, it is not part of any instance's state.
     */
    public static final int defaultPadding = 0;
    @Nullable
    public String startLabel;

    /**
     * Each parameter is named after the field it fills, so dayText, hoursText and totalText land
     * in the matching TextView fields.
     */
    public TimesheetBarBinding(@androidx.annotation.Nullable
            androidx.databinding.DataBindingComponent component, @NonNull
            View rootView,  @NonNull
            ConstraintLayout barLayout,  @NonNull
            TextView dayText,  @NonNull
            TextView hoursText,  @NonNull
            TextView totalText,  @NonNull
            View startMarker,  @NonNull
            View endMarker,  @NonNull
            TimesheetBarView timesheetBar) {
        // No observable local fields are registered.
        super(component, rootView, 0);
        this.barLayout = barLayout;
        this.dayText = dayText;
        this.hoursText = hoursText;
        this.totalText = totalText;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.timesheetBar = timesheetBar;
    }

  /** Inflates timesheet_widget_bar_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimesheetBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_widget_bar_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimesheetBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_widget_bar_item view. */
  public static TimesheetBarBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Looks up or creates the binding of a view inflated from this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
