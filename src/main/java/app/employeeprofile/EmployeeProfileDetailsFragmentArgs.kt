/*
 * Reads the single required argument back out of a navigation bundle and wraps it as a value
 * object.
 */
package app.employeeprofile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
     * This class holds the arguments of EmployeeProfileDetailsFragment.
     */
data class EmployeeProfileDetailsFragmentArgs(
        val employeeId: String
) : NavArgs {
  companion object {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle):
        EmployeeProfileDetailsFragmentArgs {
      // The class loader is set first so the bundle unparcels its values with this class's loader.
      bundle.setClassLoader(EmployeeProfileDetailsFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("employeeId")) {
        throw
            IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null still fails, through the elvis throw.
      return EmployeeProfileDetailsFragmentArgs(
              bundle.getString("employeeId") ?: throw
                      IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value."))
    }
  }
}
