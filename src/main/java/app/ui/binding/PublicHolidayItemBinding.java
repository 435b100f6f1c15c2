/*
 * Abstract holder for the new_calendar_public_holiday_item layout: a name text view, a container
 * layout and a root view, plus five binding variables for the holiday item, its label and its day,
 * month and year numbers. Each variable is a public field with an abstract setter that a subclass
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel;

public abstract class PublicHolidayItemBinding extends ViewDataBinding {

    public final View rootView;

    public final TextView nameView;

    /**
     * A boxed Integer, so it can hold null while no day has been set.
     */
    public Integer dayNumber;

    public final LinearLayout containerLayout;

    public static final int NO_POSITION;

    public Integer monthNumber;

    public Integer yearNumber;

    public EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel holidayItem;

    public String holidayLabel;

    static {
        NO_POSITION = 0;
    }

    public PublicHolidayItemBinding(DataBindingComponent bindingComponent, View root
        , View rootView
        , TextView nameView
        , LinearLayout containerLayout
    ) {
        // Zero observable slots, so this layout registers no LiveData.
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.nameView = nameView;
        this.containerLayout = containerLayout;
    }

    /**
     * Setters for the five variables; the subclass decides how each value reaches the views.
     */
    public abstract void setLabel(String holidayLabel);

    public abstract void setHolidayItem(EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel holidayItem);

    public abstract void setDayNumber(Integer dayNumber);

    public abstract void setMonthNumber(Integer monthNumber);

    public abstract void setYearNumber(Integer yearNumber);

  /** Inflates new_calendar_public_holiday_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static PublicHolidayItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_public_holiday_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static PublicHolidayItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, giving an unattached view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_public_holiday_item view. */
  public static PublicHolidayItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
