/*
 * Abstract data-binding class for the colleague time-off row that has no team. It exposes the
 * card, the name text, the out-of-office date text and the picture as final fields, and its static
 * inflate and bind methods obtain a concrete instance through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CalendarEmployeeBinding extends androidx.databinding.ViewDataBinding {
    public final View calendarCard;
    public static final int DEFAULT_FLAGS = 0;
    public final TextView oooDate;
    public final ImageView employeePicture;
    public final TextView employeeName;

    /**
     * Arguments arrive in a different order from the field declarations and each is stored by
     * name, so callers must pass the name view before the date view. Passing 0 to the superclass
     * means no observable fields are tracked.
     */
    public CalendarEmployeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View calendarCard, TextView employeeName, TextView oooDate, ImageView employeePicture) {
        super(bindingComponent, root, 0);
        this.calendarCard = calendarCard;
        this.employeeName = employeeName;
        this.oooDate = oooDate;
        this.employeePicture = employeePicture;
    }

  /** Inflates colleague_time_off_adapter_without_team and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CalendarEmployeeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.colleague_time_off_adapter_without_team, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CalendarEmployeeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated colleague_time_off_adapter_without_team view. */
  public static CalendarEmployeeBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
