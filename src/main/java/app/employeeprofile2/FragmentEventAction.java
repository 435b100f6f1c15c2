/*
 * Runs one of three actions for the personal-information fragment, chosen by mode. Mode 0 builds a
 * string list from the fragment's args together with its compose view state. Mode 1 navigates up.
 * Any other value navigates to a details destination built from the employee id in those args. The
 * navigation actions return UnitValue.instance.
 */
package app.employeeprofile2;

import app.base.FileUiUtils;
import app.coroutine.UnitValue;
import app.payslip3.ComposeStateKt;
import app.ui.settings.UiUtils;

import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationFragment;

import kotlin.jvm.functions.Function0;

import navigation.LifecycleBinder;

public final class FragmentEventAction implements Function0 {
    public final int mode;
    public final EmployeePersonalInformationFragment fragment;

    public FragmentEventAction(EmployeePersonalInformationFragment employeePersonalInformationFragment, int i) {
        this.mode = i;
        this.fragment = employeePersonalInformationFragment;
    }

    private final Object createParameters() {
        // The delegate's value is cast to the args type, so a different type throws
        // ClassCastException.
        EmployeePersonalInformationFragmentArgs employeePersonalInformationFragmentArgs = (EmployeePersonalInformationFragmentArgs) this.fragment.viewModelDelegate.getValue();
        Object[] args = new Object[]{employeePersonalInformationFragmentArgs, FileUiUtils.composeViewState(this.fragment)};
        return UiUtils.toStringList(args);
    }

    private final Object navigateUp() {
        ComposeStateKt.getNavController(this.fragment).navigateUp();
        return UnitValue.instance;
    }

    private final Object navigateToDetails() {
        LifecycleBinder navController = ComposeStateKt.getNavController(this.fragment);
        String str = ((EmployeePersonalInformationFragmentArgs) this.fragment.viewModelDelegate.getValue()).employeeId;
        // Only the employee id is forwarded to the destination; the rest of the args is not passed
        // on.
        navController.navigate(new MeetingDetailsContentLambda(str));
        return UnitValue.instance;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return createParameters();
            case 1:
                return navigateUp();
            default:
                return navigateToDetails();
        }
    }
}
