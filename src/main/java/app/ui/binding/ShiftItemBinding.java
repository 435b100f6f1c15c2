package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for one view; shift and index are set through subclass setters. index is an
 * Integer, so it may be null.
 */
public abstract class ShiftItemBinding extends ViewDataBinding {
  public final View view;

  public ShiftItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final View view) {
    super(_bindingComponent, _root, 0);
    this.view = view;
  }

  public abstract void setShift(final EmployeeShiftMonthlyShiftsItemModel shift);

  public abstract void setIndex(final Integer index);

  public static final int EMPTY = 0;

  public EmployeeShiftMonthlyShiftsItemModel shift;

  public Integer index;
}
