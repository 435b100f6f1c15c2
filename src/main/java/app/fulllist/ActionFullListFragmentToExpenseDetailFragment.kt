/*
 * Describes the move from the full list to the expense detail screen. actionId names the
 * navigation action, and arguments packs all four fields into a new Bundle under their own names
 * each time it is read.
 */
package app.fulllist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpenseClaimModel
import java.io.Serializable

data class ActionFullListFragmentToExpenseDetailFragment(
  val employeeId: String,
  val expenseId: String,
  val screenName: String,
  val expenseResponse: ExpenseClaimModel?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_fullListFragment_to_expenseDetailFragment

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("expenseId", this.expenseId)
      result.putString("screenName", this.screenName)
      // The claim is stored as Parcelable if its class is, otherwise as Serializable; if it is
      // neither, the key is left out. A null claim is stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
        result.putParcelable("expenseResponse", this.expenseResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
        result.putSerializable("expenseResponse", this.expenseResponse as Serializable?)
      }
      result.putString("employeeId", this.employeeId)
      return result
    }
}
