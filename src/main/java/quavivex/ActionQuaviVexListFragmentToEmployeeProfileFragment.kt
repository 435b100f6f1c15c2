/*
 * Navigation action to the employee profile. Each read of arguments builds a new Bundle with
 * employeeId and viewPermission under those exact keys.
 */
package quavivex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionQuaviVexListFragmentToEmployeeProfileFragment(
   val employeeId: String,
   val viewPermission: Boolean
) : NavDirections {
   override val actionId: Int
      get() = R.id.action_quaviVexListFragment_to_employeeProfileFragment
   override val arguments: Bundle
      get() = Bundle().apply {
         putString("employeeId", employeeId)
         putBoolean("viewPermission", viewPermission)
      }
}
