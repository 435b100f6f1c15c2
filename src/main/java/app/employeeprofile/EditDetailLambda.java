/*
 * Bundles the edit-detail fragment's small actions behind one Function0, chosen by variant.
 * Variant 0 builds Koin parameters holding the editable field read from the fragment's arguments,
 * 1 clears a dropdown selection, 3 empties a multi-select, and 2 or any other value navigates up.
 * The clearing variants read and write the field through the view model's fieldData live data.
 */
package app.employeeprofile;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.employeeprofile.details.EditDetailFragment;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import kotlin.jvm.functions.Function0;

public final class EditDetailLambda implements Function0 {

    public final int variant;
    public final EditDetailFragment fragment;

    public EditDetailLambda(EditDetailFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so this variant works only once they are set.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(EditDetailFragmentArgs.fromBundle(this.fragment.requireArguments()).getEditableField());
            case 1:
                MutableLiveData mutableLiveData = this.fragment.getViewModel().getFieldData();
                // The value is read once; a null value matches none of the instanceof checks, so
                // nothing is written.
                IEditableField value = (IEditableField) mutableLiveData.getValue();
                // The three checks are separate ifs that all test the value read above, so a
                // setValue in one check does not change which later check matches.
                if (value instanceof IEditableField.Dropdown) {
                    // MutableLiveData.setValue must run on the main thread, and it notifies active
                    // observers straight away.
                    mutableLiveData.setValue(IEditableField.Dropdown.Companion.copyWithValue((IEditableField.Dropdown) value, null));
                }
                if (value instanceof IEditableField.EmployeesDropdown) {
                    mutableLiveData.setValue(IEditableField.EmployeesDropdown.Companion.copyWithValue((IEditableField.EmployeesDropdown) value, null));
                }
                if (value instanceof IEditableField.GenericDropdown) {
                    mutableLiveData.setValue(IEditableField.GenericDropdown.Companion.copyWithItem((IEditableField.GenericDropdown) value, null));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return kotlin.Unit.INSTANCE;
            case 3:
                MutableLiveData mutableLiveData2 = this.fragment.getViewModel().getFieldData();
                IEditableField value2 = (IEditableField) mutableLiveData2.getValue();
                if (value2 instanceof IEditableField.MultiSelect) {
                    mutableLiveData2.setValue(IEditableField.MultiSelect.Companion.copyWithValues((IEditableField.MultiSelect) value2, java.util.Collections.emptyList()));
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return kotlin.Unit.INSTANCE;
        }
    }
}
