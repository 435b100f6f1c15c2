/*
 * Holds the views of new_calendar_time_off_item together with four variables. The views are a
 * divider, title, value, unit and label texts, and a LinearLayout container. The variables are a
 * time-off item model and the balance, used and total counts. Subclasses implement the abstract
 * setters and decide how each value reaches the views; this class keeps the fields and exposes the
 * DataBindingUtil inflate and bind helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeaveCalendarBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    public EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel mTimeOffItem;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final LinearLayout container;

    /**
     * These are boxed Integers and may be null, so any code that reads them must handle null
     * before unboxing.
     */
    public Integer mBalance;

    public Integer mUsed;

    public Integer mTotal;

    @NonNull
    public final TextView labelText;

    public LeaveCalendarBaseBinding(DataBindingComponent bindingComponent, View root, View divider, TextView titleText, TextView valueText, TextView unitText, LinearLayout container, TextView labelText) {
        // No observable slots, so the four variables are plain values that reach the views only
        // through the setters and rebinds, not by observation.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.container = container;
        this.labelText = labelText;
    }

    /**
     * Each setter may receive null; the concrete binding decides how the value reaches the views.
     */
    public abstract void setTimeOffItem(EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel timeOffItem);

    public abstract void setBalance(Integer balance);

    public abstract void setUsed(Integer used);

    public abstract void setTotal(Integer total);

  /** Inflates new_calendar_time_off_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static LeaveCalendarBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_time_off_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static LeaveCalendarBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates unattached and with no parent; the caller places the root.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_time_off_item view. */
  public static LeaveCalendarBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
