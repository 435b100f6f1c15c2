/*
 * Bundles the employee-profile fragment's actions behind one Function0, chosen by variant. Variant
 * 0 builds Koin parameters holding the employee id from the fragment's arguments, 1 navigates up,
 * and any other value navigates to the edit-details destination for that same id.
 */
package app.employeeprofile;

import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsFragment;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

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
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(EmployeeProfileDetailsFragmentArgs.fromBundle(this.fragment.requireArguments()).getEmployeeId());
            case 1:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return kotlin.Unit.INSTANCE;
            default:
                NavController navigator = FragmentKt.findNavController(this.fragment);
                // The id is read from the arguments again on each call; requireArguments throws
                // IllegalStateException if the fragment has none.
                String employeeId = EmployeeProfileDetailsFragmentArgs.fromBundle(this.fragment.requireArguments()).getEmployeeId();
                navigator.navigate(new ActionToEmployeeEditProfileDetails(employeeId));
                return kotlin.Unit.INSTANCE;
        }
    }
}
