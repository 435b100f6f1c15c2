/*
 * Holds the views of a shift details screen. These are the shift icon, the date, time and
 * overlapping-shifts texts, and read-only fields for area, assignee and break with their dividers.
 * They also include the assignee image, title and position, and a colleagues view with its icon. A
 * ShiftViewModel is read back through getShiftViewModel() and set through the abstract
 * setShiftViewModel(), whose effect on the views lies with the subclass. The superclass gets ten
 * observed-field slots, and static helpers inflate or bind the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.shift.ShiftViewModel;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShiftDetailsBinding extends ViewDataBinding {
  public final View areaDivider;

  public final ReadOnlyField assigneeField;

  public final ImageView assigneeImage;

  public final TextView assigneeTitleText;

  public final TextView assigneePositionText;

  public final View assigneeDivider;

  public final ConstraintLayout constraintShiftWorking;

  public final ImageView colleaguesIcon;

  public final View separator;

  public final View separatorWorking;

  public final ReadOnlyField areaField;

  public final TextView shiftDateText;

  public final ImageView shiftIconImage;

  public final ShiftColleaguesView colleaguesView;

  public final TextView shiftTimeText;

  public final TextView overlappingShiftsText;

  public final ReadOnlyField breakField;

  public final View breakDivider;

  /**
   * Null until assigned, and getShiftViewModel() returns it as is, so callers must handle null.
   */
  @Nullable
  public ShiftViewModel mShiftViewModel;

  public ShiftDetailsBinding(DataBindingComponent bindingComponent, View root,
      View areaDivider,
      ReadOnlyField assigneeField,
      ImageView assigneeImage,
      TextView assigneeTitleText,
      TextView assigneePositionText,
      View assigneeDivider,
      ConstraintLayout constraintShiftWorking,
      ImageView colleaguesIcon,
      View separator,
      View separatorWorking,
      ReadOnlyField areaField,
      TextView shiftDateText,
      ImageView shiftIconImage,
      ShiftColleaguesView colleaguesView,
      TextView shiftTimeText,
      TextView overlappingShiftsText,
      ReadOnlyField breakField,
      View breakDivider) {
    // Ten slots for observed fields, numbered 0 to 9 as localFieldId values in onFieldChange().
    super(bindingComponent, root, 10);
    this.areaDivider = areaDivider;
    this.assigneeField = assigneeField;
    this.assigneeImage = assigneeImage;
    this.assigneeTitleText = assigneeTitleText;
    this.assigneePositionText = assigneePositionText;
    this.assigneeDivider = assigneeDivider;
    this.constraintShiftWorking = constraintShiftWorking;
    this.colleaguesIcon = colleaguesIcon;
    this.separator = separator;
    this.separatorWorking = separatorWorking;
    this.areaField = areaField;
    this.shiftDateText = shiftDateText;
    this.shiftIconImage = shiftIconImage;
    this.colleaguesView = colleaguesView;
    this.shiftTimeText = shiftTimeText;
    this.overlappingShiftsText = overlappingShiftsText;
    this.breakField = breakField;
    this.breakDivider = breakDivider;
  }

  @Nullable
  public ShiftViewModel getShiftViewModel() {
    // Returns the stored reference rather than a copy, so changes made through it affect the same
    // object other holders see.
    return mShiftViewModel;
  }

  /**
   * Accepts null. How the views react to a new model is defined by the subclass.
   */
  public abstract void setShiftViewModel(@Nullable ShiftViewModel shiftViewModel);

  /** Inflates shift_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ShiftDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies only layout params. With true, the inflated root
    // is added to the parent, and the binding still refers to that root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.shift_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ShiftDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attaching, so the layout's root params are dropped and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated shift_fragment view. */
  public static ShiftDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The view has to be the root of this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
