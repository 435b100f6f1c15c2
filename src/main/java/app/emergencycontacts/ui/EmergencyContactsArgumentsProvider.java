/*
 * Supplies one of two values for an employee-profile emergency-contacts fragment when invoked with
 * no arguments. The value is picked by the index set at construction.
 */
package app.emergencycontacts.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsFragment;

import kotlin.jvm.functions.Function0;

public final class EmergencyContactsArgumentsProvider implements Function0 {
    public final int index;
    public final EmployeeProfileEmergencyContactsFragment fragment;

    public EmergencyContactsArgumentsProvider(EmployeeProfileEmergencyContactsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        // Index 0 returns the fragment's argument bundle and throws IllegalStateException when it
        // is null. Any other index, for example 1 or -1, returns the fragment itself.
        switch (this.index) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
