/*
 * Abstract binding for the new_calendar_end_list_item layout, holding one view and two bound
 * variables, shift and index. Their setters are abstract, so the concrete class decides how each
 * value reaches the view. Static helpers inflate or bind the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShiftItemBinding extends ViewDataBinding {
  public final View view;

  public ShiftItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final View view) {
    // 0 local fields are observed by this binding.
    super(_bindingComponent, _root, 0);
    this.view = view;
  }

  public abstract void setShift(final EmployeeShiftMonthlyShiftsItemModel shift);

  public abstract void setIndex(final Integer index);

  public static final int EMPTY = 0;

  /**
   * Assigning this field directly does not schedule a rebind; setShift is the entry point.
   */
  public EmployeeShiftMonthlyShiftsItemModel shift;

  /**
   * Boxed, so it can hold null as well as a position.
   */
  public Integer index;

  /** Inflates new_calendar_end_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ShiftItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_end_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ShiftItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_end_list_item view. */
  public static ShiftItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
