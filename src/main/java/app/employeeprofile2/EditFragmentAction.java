/*
 * Runs one of three zero-argument actions for the personal-information edit fragment, chosen by
 * the mode fixed at construction. Mode 0 builds a string list from the fragment's argsDelegate
 * value. Mode 1 empties the list value of the field held in the view model's visibleDate. Any
 * other mode navigates up. The side-effect actions return UnitValue.instance.
 */
package app.employeeprofile2;

import androidx.lifecycle.f0_2;

import app.employeeprofile.EditableField;
import app.payslip3.ComposeStateKt;
import app.ui.settings.UiUtils;
import app.coroutine.UnitValue;

import com.zenvonor.hr.api.adapter.FlexiValue;
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

public final class EditFragmentAction implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own actions, and every other value,
     * negatives included, falls to navigateUp.
     */
    public final int mode;
    public final EmployeePersonalInformationEditFragment fragment;

    public EditFragmentAction(EmployeePersonalInformationEditFragment employeePersonalInformationEditFragment, int i) {
        this.mode = i;
        this.fragment = employeePersonalInformationEditFragment;
    }

    private final Object createParameters() {
        // The delegate's value is cast to AnnouncementsConfigState, so any other type throws
        // ClassCastException here.
        return UiUtils.toStringList((AnnouncementsConfigState) this.fragment.argsDelegate.getValue());
    }

    // Replaces the current field's value with an empty string list.
    private final Object clearListValue() {
        f0_2 liveData = this.fragment.getViewModel().visibleDate;
        EditableField current = (EditableField) liveData.d();
        // With no current field, null is passed on instead of a copy, so clearing never builds a
        // new field. Otherwise the copy carries an empty StringList as its value.
        liveData.k(current != null ? EditableField.copy(current, null, new FlexiValue.StringList(EmptyList.INSTANCE), 383) : null);
        return UnitValue.instance;
    }

    private final Object navigateUp() {
        ComposeStateKt.getNavController(this.fragment).navigateUp();
        return UnitValue.instance;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return createParameters();
            case 1:
                return clearListValue();
            default:
                return navigateUp();
        }
    }
}
