package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of timesheet_day_item (the day name and number, the worked-hours oval and range, the
 * break, the extra message and its layout, and the next icon) and its five text variables, which
 * TimesheetDayAdapter sets through the setters.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {

  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

  public final TextView dayName;

  public final TextView dayOfMonth;

  public final TextView ovalWorkedHours;

  public final TextView timesheetExtraMessage;

  public final TextView timesheetBreak;

  public final LinearLayout timesheetExtraMessageLayout;

  public final ImageView timesheetNext;

  public final TextView timesheetWorkedHoursRange;

  @Nullable
  public String mDayName;

  @Nullable
  public String mDayOfMonth;

  @Nullable
  public String mStatusText;

  @Nullable
  public String mBreakText;

  @Nullable
  public String mWorkedHoursText;

  /**
   * The views come in the alphabetical order of their names, as the generated binding passes them.
   */
  public SummaryItemBinding(DataBindingComponent bindingComponent, View root,
      TextView dayName, TextView dayOfMonth, TextView ovalWorkedHours,
      TextView timesheetExtraMessage, TextView timesheetBreak,
      LinearLayout timesheetExtraMessageLayout, ImageView timesheetNext,
      TextView timesheetWorkedHoursRange) {
    super(bindingComponent, root, 0);
    this.dayName = dayName;
    this.dayOfMonth = dayOfMonth;
    this.ovalWorkedHours = ovalWorkedHours;
    this.timesheetExtraMessage = timesheetExtraMessage;
    this.timesheetBreak = timesheetBreak;
    this.timesheetExtraMessageLayout = timesheetExtraMessageLayout;
    this.timesheetNext = timesheetNext;
    this.timesheetWorkedHoursRange = timesheetWorkedHoursRange;
  }

  public abstract void setDayName(@Nullable String dayName);

  public abstract void setDayOfMonth(@Nullable String dayOfMonth);

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setBreakText(@Nullable String breakText);

  public abstract void setWorkedHoursText(@Nullable String workedHoursText);

  /** Inflates timesheet_day_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SummaryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_day_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SummaryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_day_item view. */
  public static SummaryItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
