/*
 * Builds the navigation action from the expense history screen to the expense details screen. It
 * packs the employee id, expense id, screen name and an optional expense claim into a new Bundle
 * each time arguments is read.
 */
package app.compose.lambdas2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpenseClaimModel
import java.io.Serializable

data class ActionExpensesHistoryFragmentToExpenseDetailsFragment(
    val employeeId: String,
    val expenseId: String,
    val screenName: String,
    val expenseResponse: ExpenseClaimModel?,
) : NavDirections {

    public override val actionId: Int
        get() = R.id.action_expensesHistoryFragment_to_expenseDetailsFragment

    public override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("expenseId", expenseId)
            bundle.putString("screenName", screenName)
            // The claim is stored as Parcelable or Serializable, depending on which interface
            // ExpenseClaimModel implements at runtime; if it implements neither, the claim is left
            // out and only the three strings are sent.
            if (Parcelable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
                bundle.putParcelable(
                    "expenseResponse",
                    expenseResponse as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
                bundle.putSerializable("expenseResponse", expenseResponse as Serializable?)
            }
            bundle.putString("employeeId", employeeId)
            return bundle
        }
}
