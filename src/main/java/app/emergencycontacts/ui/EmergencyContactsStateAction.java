/*
 * Runs one of two no-argument actions against the emergency-contacts fragment, chosen by the
 * index. Index 0 reads the value held by the fragment's args field, casts it to
 * EmergencyContactsFragmentArgs and returns UiUtils.toStringList of it. Any other index navigates
 * up.
 */
package app.emergencycontacts.ui;

import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsFragment;

import app.payslip3.ComposeStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.settings.UiUtils;

public final class EmergencyContactsStateAction implements Function0 {
    public final int index;
    public final EmployeeProfileEmergencyContactsFragment fragment;

    public EmergencyContactsStateAction(EmployeeProfileEmergencyContactsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UiUtils.toStringList((EmergencyContactsFragmentArgs) this.fragment.args.getValue());
            default:
                // Unit is returned so the Function0 contract still yields a value after a step
                // done only for its effect.
                ComposeStateKt.navController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
