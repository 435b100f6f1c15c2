/*
 * Holds the employee id that a navigation destination needs and rebuilds it from a Bundle. It
 * rejects the Bundle when the key is absent or maps to null.
 */
package app.employeeprofile2

import android.os.Bundle

data class EmployeePersonalInformationEditFragmentArgs(
    val employeeId: String
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): EmployeePersonalInformationEditFragmentArgs {
            val containsEmployeeId = bundle.containsKey("employee_id")
            if (!containsEmployeeId) {
                throw IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null or a non-String value fails here, so the two
            // errors tell those cases apart.
            val employeeId = bundle.getString("employee_id")
                ?: throw IllegalArgumentException("Argument \"employee_id\" is marked as non-null but was passed a null value.")

            return EmployeePersonalInformationEditFragmentArgs(employeeId)
        }
    }
}
