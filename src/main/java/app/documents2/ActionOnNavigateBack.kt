/*
 * Describes navigation to the back destination, carrying the required employee id and the optional
 * employee name as Bundle strings under the keys employeeId and employeeName.
 */
package app.documents2

import android.os.Bundle
import androidx.annotation.IdRes
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionOnNavigateBack(
    val employeeId: String,
    val employeeName: String?,
) : NavDirections {
    override val actionId: Int
        @IdRes
        get() = R.id.action_on_navigate_back

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("employeeId", this.employeeId)
            result.putString("employeeName", this.employeeName)
            return result
        }
}
