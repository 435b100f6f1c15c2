/*
 * Bridges the platform date picker to the edit-profile view model: when the user confirms a date,
 * the chosen day replaces the date in the held editable date field, and the resulting copy is
 * handed to updateField.
 */
package app.employeeprofile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsViewModel;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import java.time.LocalDate;

public final class EditDateListener implements DatePickerDialog.OnDateSetListener {
    public final EmployeeEditProfileDetailsViewModel callback;
    public final IEditableField.Date field;

    public EditDateListener(EmployeeEditProfileDetailsViewModel callback, IEditableField.Date field) {
        this.callback = callback;
        this.field = field;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        IEditableField field = this.field;
        // DatePicker months run from 0 to 11, so month + 1 gives the 1–12 range that LocalDate
        // expects; for example, month 0 becomes January (1) and month 11 becomes December (12).
        LocalDate date = LocalDate.of(year, month + 1, day);
        IEditableField.Date copy = IEditableField.Date.Companion.copyWithDate((IEditableField.Date) field, date);
        this.callback.updateField(copy);
    }
}
