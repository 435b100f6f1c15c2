/*
 * Converts the edit-details screen's single employee id to a Bundle and back, always under the
 * "employee_id" key.
 */
package app.employeeprofile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of EmployeeEditProfileDetailsFragment: the employee whose employment details are
 * edited, under the "employee_id" key (ActionToEmployeeEditProfileDetails puts it there).
 */
data class EmployeeEditProfileDetailsFragmentArgs(
    val employeeId: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("employee_id", employeeId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployeeEditProfileDetailsFragmentArgs {
            bundle.classLoader = EmployeeEditProfileDetailsFragmentArgs::class.java.classLoader
            // An absent key and a key holding null fail with different messages: a Bundle with
            // "employee_id" mapped to null passes this check and then throws at the null check
            // below.
            if (!bundle.containsKey("employee_id")) {
                throw IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue")
            }
            val employeeId = bundle.getString("employee_id")
                ?: throw IllegalArgumentException("Argument \"employee_id\" is marked as non-null but was passed a null value.")
            return EmployeeEditProfileDetailsFragmentArgs(employeeId)
        }
    }
}
