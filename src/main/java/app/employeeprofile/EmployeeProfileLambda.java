package app.employeeprofile;

import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsFragment;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import app.navigation.LifecycleBinder;
import app.payslip3.ComposeStateKt;
import app.ui.settings.UiUtils;

/**
 * Variant 0 returns the converted employeeId. Variant 1 navigates up. Any other variant opens the
 * edit-details screen for the same employeeId.
 */
public final class EmployeeProfileLambda implements Function0 {

    public final int variant;
    public final EmployeeProfileDetailsFragment fragment;

    public EmployeeProfileLambda(EmployeeProfileDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // viewModelDelegate's value must be an EmployeeProfileDetailsFragmentArgs,
                // otherwise the cast throws.
                return UiUtils.toStringList(((EmployeeProfileDetailsFragmentArgs) this.fragment.viewModelDelegate.getValue()).employeeId);
            case 1:
                ComposeStateKt.findNavigator(this.fragment).navigateUp();
                return UnitValue.instance;
            default:
                LifecycleBinder navigator = ComposeStateKt.findNavigator(this.fragment);
                String employeeId = ((EmployeeProfileDetailsFragmentArgs) this.fragment.viewModelDelegate.getValue()).employeeId;
                navigator.navigate(new ActionToEmployeeEditProfileDetails(employeeId));
                return UnitValue.instance;
        }
    }
}
