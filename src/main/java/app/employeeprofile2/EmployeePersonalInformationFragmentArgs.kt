/*
 * Rebuilds the personal information screen's arguments from a navigation bundle and requires a
 * non-null employeeId.
 */
package app.employeeprofile2

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EmployeePersonalInformationFragmentArgs(
    public val employeeId: String,
) : NavArgs {
    override fun toString(): String =
        "EmployeePersonalInformationFragmentArgs(employeeId=" + employeeId + ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EmployeePersonalInformationFragmentArgs {
            val employeeId : String?
            if (bundle.apply { setClassLoader(EmployeePersonalInformationFragmentArgs::class.java.classLoader) }.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId")
                if (employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return EmployeePersonalInformationFragmentArgs(employeeId)
        }
    }
}
