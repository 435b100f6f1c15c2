/*
 * Abstract binding for the timesheet chart bar item. It holds the bar view and its start and end
 * texts as final fields, plus two mutable label strings, and static inflate and bind methods
 * obtain the concrete subclass through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.timesheets.views.TimesheetBarView;

public abstract class TimesheetBarBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Public and not set by the constructor, so it stays null until assigned; the same holds for
     * endLabel.
     */
    public String startLabel;

    public String endLabel;

    public final TimesheetBarView bar;

    public final TextView endText;

    public final TextView startText;

    /**
     * The first TextView becomes startText and the second becomes endText; swapping them compiles
     * but shows each text in the other's view.
     */
    public TimesheetBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TimesheetBarView timesheetBarView) {
        super(bindingComponent, view, 0);
        this.startText = textView;
        this.endText = textView2;
        this.bar = timesheetBarView;
    }

  /** Inflates timesheet_chart_bar_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimesheetBarBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_chart_bar_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimesheetBarBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_chart_bar_item view. */
  public static TimesheetBarBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
