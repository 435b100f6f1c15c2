/*
 * Holds the five views of the timesheet submit footer layout and offers static inflate and bind
 * entry points. These return the binding DataBindingUtil creates for that layout. It declares no
 * bound variables and reserves no observed-field slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ExpenseButtonBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultIndex;
    public final LinearLayout containerLayout;
    public final MaterialButton submitTimesheetButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timesheetTotalMessage;

    static {
        defaultIndex = 0;
    }

    public ExpenseButtonBaseBinding(androidx.databinding.DataBindingComponent component, View view, LinearLayout containerLayout, MaterialButton submitTimesheetButton, TextView titleText, TextView subtitleText, TextView timesheetTotalMessage) {
        // 0 observed-field slots, so a subclass built on this base cannot register any LiveData.
        super(component, view, 0);

        this.containerLayout = containerLayout;
        this.submitTimesheetButton = submitTimesheetButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timesheetTotalMessage = timesheetTotalMessage;
    }

  /** Inflates timesheet_submit_footer_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ExpenseButtonBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_submit_footer_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ExpenseButtonBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_submit_footer_view view. */
  public static ExpenseButtonBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
