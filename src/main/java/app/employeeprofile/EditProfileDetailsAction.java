/*
 * Runs one of several actions tied to the edit-profile details fragment, picked by the integer
 * code fixed at construction. The fragment is held, and its view model and arguments are looked up
 * each time the action is invoked, so every call sees the fragment's current state.
 */
package app.employeeprofile;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsFragment;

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
        // Any code outside 0–3 falls to default, which calls navigateUp() on the fragment's navigation
        // controller.
        switch (this.action) {
            case 0:
                // Code 0 builds Koin parameters that hold the employee id read from the fragment's
                // navigation arguments; requireArguments throws if the fragment has no arguments
                // bundle.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(EmployeeEditProfileDetailsFragmentArgs.fromBundle(this.fragment.requireArguments()).getEmployeeId());
            case 1:
                // Code 1 resets the change-email dialog flag to false; codes 2 and 3 both reset
                // the email-change alert flag and behave the same way.
                this.fragment.getViewModel().getShowChangeEmailDialog().setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().getShowEmailChangeAlert().setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.fragment.getViewModel().getShowEmailChangeAlert().setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return kotlin.Unit.INSTANCE;
        }
    }
}
