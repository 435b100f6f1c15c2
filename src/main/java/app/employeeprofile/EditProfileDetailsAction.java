package app.employeeprofile;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsFragment;

import app.coroutine.UnitValue;

import app.payslip3.ComposeStateKt;

import app.ui.settings.UiUtils;

/**
 * One Function0 type for several callbacks; the code passed in picks the branch.
 */
public final class EditProfileDetailsAction implements Function0 {
    public final int action;
    public final EmployeeEditProfileDetailsFragment fragment;

    public EditProfileDetailsAction(EmployeeEditProfileDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any code outside 0–3 falls to default, which calls g() on the fragment's navigation
        // controller.
        switch (this.action) {
            case 0:
                return UiUtils.toStringList(((EmployeeEditProfileDetailsFragmentArgs) this.fragment.viewModelDelegate.getValue()).employeeId);
            case 1:
                this.fragment.getViewModel().showErrorDialog.k(Boolean.FALSE);
                return UnitValue.instance;
            // Codes 2 and 3 both post FALSE to showEmailChangeAlert.
            case 2:
                this.fragment.getViewModel().showEmailChangeAlert.k(Boolean.FALSE);
                return UnitValue.instance;
            case 3:
                this.fragment.getViewModel().showEmailChangeAlert.k(Boolean.FALSE);
                return UnitValue.instance;
            default:
                ComposeStateKt.navController(this.fragment).g();
                return UnitValue.instance;
        }
    }
}
