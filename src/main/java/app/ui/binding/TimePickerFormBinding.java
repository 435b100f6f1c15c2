/*
 * Abstract holder for a reminders form. It keeps the toolbar, two text views, a text input, a time
 * picker, seven check boxes, two layouts and three buttons as final fields, plus an
 * AlarmEditViewModel. Static methods create it from timesheets_reminders_fragment. Any instance is
 * a subclass that supplies the binding logic, and the two observer slots given to the base class
 * limit the local field ids it may register.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import alarms.AlarmEditViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerFormBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final ConstraintLayout startLayout;

  public final ConstraintLayout endLayout;

  public final MaterialButton cancelButton;

  public final TextInputField inputField;

  public final TextView titleText;

  public final View divider;

  public final MaterialCheckBox checkBox1;

  public final MaterialCheckBox checkBox2;

  public final MaterialCheckBox checkBox3;

  public final MaterialButton secondaryButton;

  public final View separator;

  public final MaterialCheckBox checkBox4;

  public final MaterialCheckBox checkBox5;

  public final TimePicker timePicker;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  public final MaterialCheckBox checkBox6;

  public final MaterialCheckBox checkBox7;

  /**
   * No setter is declared in this class.
   */
  public AlarmEditViewModel mViewModel;

  public TimePickerFormBinding(DataBindingComponent component, View root, MaterialButton saveButton,
      ConstraintLayout startLayout, ConstraintLayout endLayout, MaterialButton cancelButton,
      TextInputField inputField, TextView titleText, View divider, MaterialCheckBox checkBox1,
      MaterialCheckBox checkBox2, MaterialCheckBox checkBox3, MaterialButton secondaryButton,
      View separator, MaterialCheckBox checkBox4, MaterialCheckBox checkBox5,
      TimePicker timePicker, Toolbar toolbar, TextView subtitleText,
      MaterialCheckBox checkBox6, MaterialCheckBox checkBox7) {
    // Reserves 2 local observer slots, so any field id the subclass registers must be 0 or 1.
    super(component, root, 2);
    this.saveButton = saveButton;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.titleText = titleText;
    this.divider = divider;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.secondaryButton = secondaryButton;
    this.separator = separator;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
  }

  /** Inflates timesheets_reminders_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimePickerFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheets_reminders_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimePickerFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheets_reminders_fragment view. */
  public static TimePickerFormBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
