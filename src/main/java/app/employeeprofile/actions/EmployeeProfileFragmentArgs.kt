/*
 * Reads the employee profile screen's arguments back out of a Bundle. Both employeeId and
 * viewPermission are required, and a missing key or a null id fails with IllegalArgumentException
 * instead of falling back to a default.
 */
package app.employeeprofile.actions

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmployeeProfileFragmentArgs(
    val employeeId: String,
    val viewPermission: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployeeProfileFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = EmployeeProfileFragmentArgs::class.java.classLoader
            val __employeeId : String?
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
                // The key can be present yet hold null, which is rejected separately from a
                // missing key.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __viewPermission : Boolean
            if (bundle.containsKey("viewPermission")) {
                // Only presence is checked here, because getBoolean cannot return null.
                __viewPermission = bundle.getBoolean("viewPermission")
            } else {
                throw IllegalArgumentException("Required argument \"viewPermission\" is missing and does not have an android:defaultValue")
            }
            return EmployeeProfileFragmentArgs(__employeeId, __viewPermission)
        }
    }
}
