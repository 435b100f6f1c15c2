/*
 * Holds an indicator view, title, subtitle and shifts container for the
 * new_calendar_start_list_item layout, plus slots for a monthly shift model, its position and
 * start and end integers. Subclasses implement setShift and setShiftPosition; this class declares
 * no setters for mShiftStart or mShiftEnd. No fields are observed, so views change only when a
 * subclass rebinds after a setter. Inflation and binding go through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShiftItemBinding2 extends ViewDataBinding {
    /**
     * Declared without a value and set once in the static block below, which a static final field
     * requires before the class is used.
     */
    public static final int NO_POSITION;
    /**
     * Boxed Integer slots start as null, which is distinct from a position of 0.
     */
    public Integer mShiftStart;
    public EmployeeShiftMonthlyShiftsItemModel mShift;
    public Integer mShiftEnd;
    public Integer mShiftPosition;
    public final View indicator;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout shiftsContainer;

    public ShiftItemBinding2(DataBindingComponent component, View root
        , View indicator
        , TextView title
        , TextView subtitle
        , LinearLayout shiftsContainer
    ) {
        // Zero observable fields: the shift and its position are plain values, not LiveData.
        super(component, root, 0);
        this.indicator = indicator;
        this.title = title;
        this.subtitle = subtitle;
        this.shiftsContainer = shiftsContainer;
    }

    public abstract void setShift(EmployeeShiftMonthlyShiftsItemModel Shift);

    public abstract void setShiftPosition(Integer ShiftPosition);

    static {
        // 0 is the value given to NO_POSITION; any comparison against it treats position 0 as this
        // constant.
        NO_POSITION = 0;
    }

  /** Inflates new_calendar_start_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ShiftItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_start_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ShiftItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_start_list_item view. */
  public static ShiftItemBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
