package app.employeeprofile;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.employeeprofile.details.EditDetailFragment;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import app.payslip3.ComposeStateKt;
import app.ui.settings.UiUtils;

import kotlin.collections.EmptyList;

/**
 * Variant 0 returns the converted editableField argument. Variants 1 and 3 clear the current
 * field's value. Variant 2 and any unlisted variant navigate up.
 */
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
                return UiUtils.toStringList(((EditDetailFragmentArgs) this.fragment.viewModelDelegate.getValue()).editableField);
            case 1:
                // Clears the selection only for the dropdown field types. Any other field type, or
                // a null value, leaves the LiveData unchanged. LiveData.setValue must run on the
                // main thread.
                MutableLiveData mutableLiveData = this.fragment.getViewModel().editableField;
                IEditableField value = (IEditableField) mutableLiveData.getValue();
                // These checks are separate ifs, not else-if. Each copy is built from the value
                // read once above, not from the result of an earlier setValue.
                if (value instanceof IEditableField.Dropdown) {
                    mutableLiveData.setValue(IEditableField.Dropdown.copyWithValue((IEditableField.Dropdown) value, null));
                }
                if (value instanceof IEditableField.EmployeesDropdown) {
                    mutableLiveData.setValue(IEditableField.EmployeesDropdown.copyWithValue((IEditableField.EmployeesDropdown) value, null));
                }
                if (value instanceof IEditableField.GenericDropdown) {
                    mutableLiveData.setValue(IEditableField.GenericDropdown.copyWithItem((IEditableField.GenericDropdown) value, null));
                }
                return UnitValue.instance;
            case 2:
                ComposeStateKt.findNavigator(this.fragment).navigateUp();
                return UnitValue.instance;
            case 3:
                // MultiSelect is cleared with an empty list rather than null.
                MutableLiveData mutableLiveData2 = this.fragment.getViewModel().editableField;
                IEditableField value2 = (IEditableField) mutableLiveData2.getValue();
                if (value2 instanceof IEditableField.MultiSelect) {
                    mutableLiveData2.setValue(IEditableField.MultiSelect.copyWithValues((IEditableField.MultiSelect) value2, EmptyList.INSTANCE));
                }
                return UnitValue.instance;
            default:
                ComposeStateKt.findNavigator(this.fragment).navigateUp();
                return UnitValue.instance;
        }
    }
}
