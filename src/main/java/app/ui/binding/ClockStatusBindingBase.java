/*
 * Abstract base for the timesheet_edit_clock_in_out_workzone_view binding, holding four required
 * views (two text views, a linear layout and a further text view) and registering no observable
 * fields. Its static inflate() and bind() go through DataBindingUtil, which picks the concrete
 * binding class for the layout and returns it typed as this base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ClockStatusBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 in the static initializer rather than in the declaration, so it is not a
     * compile-time constant and other classes read it from this class at run time.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView clockInText;
    @NonNull
    public final TextView clockOutText;
    @NonNull
    public final LinearLayout workZoneLayout;
    @NonNull
    public final TextView workZoneNameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClockStatusBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView clockInText,
            TextView clockOutText, LinearLayout workZoneLayout, TextView workZoneNameText) {
        super(_bindingComponent, _root, 0);
        this.clockInText = clockInText;
        this.clockOutText = clockOutText;
        this.workZoneLayout = workZoneLayout;
        this.workZoneNameText = workZoneNameText;
    }

  /** Inflates timesheet_edit_clock_in_out_workzone_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ClockStatusBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_clock_in_out_workzone_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ClockStatusBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_clock_in_out_workzone_view view. */
  public static ClockStatusBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
