/*
 * Reads the required employeeId navigation argument from a Bundle, rejecting a missing key or a
 * null value with IllegalArgumentException.
 */
package app.emergencycontacts.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class EmployeeProfileEmergencyContactsFragmentArgs(
    val employeeId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployeeProfileEmergencyContactsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = EmployeeProfileEmergencyContactsFragmentArgs::class.java.classLoader
            // The key check comes first, so an absent key and a key mapped to null produce
            // different messages.
            if (!bundle.containsKey("employeeId")) {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            val employeeId = bundle.getString("employeeId")
                ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")

            return EmployeeProfileEmergencyContactsFragmentArgs(employeeId)
        }
    }
}
