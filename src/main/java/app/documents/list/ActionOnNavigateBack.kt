/*
 * Navigation directions back to the previous screen. The getter writes the employee id and the
 * optional name into a fresh Bundle, and a null name is stored as a null string under its key.
 */
package app.documents.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

public data class ActionOnNavigateBack(
  public val employeeId: String,
  public val employeeName: String? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_on_navigate_back

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("employeeId", this.employeeId)
      result.putString("employeeName", this.employeeName)
      return result
    }
}
