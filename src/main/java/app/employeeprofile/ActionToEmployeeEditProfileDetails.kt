/*
 * Describes a navigation action with a fixed action id and one employee id. The navigation library
 * reads these through actionId and arguments.
 */
package app.employeeprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class ActionToEmployeeEditProfileDetails(
    val employeeId: String
) : NavDirections {
  override val actionId: Int =
      R.id.action_employeeProfileDetailsFragment_to_employeeEditProfileDetailsFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      // Every read of arguments builds a new Bundle, with the id stored under the key
      // "employee_id".
      val result = Bundle()
      result.putString("employee_id", this.employeeId)
      return result
    }

  /**
   * Two actions are equal, and hash alike, exactly when their employee ids match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToEmployeeEditProfileDetails)
        return false

    if (employeeId != other.employeeId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = employeeId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionEmployeeProfileDetailsFragmentToEmployeeEditProfileDetailsFragment(employeeId=$employeeId)"
  }
}
