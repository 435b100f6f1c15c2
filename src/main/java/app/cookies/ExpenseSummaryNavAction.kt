/*
 * Describes the navigation action from the expense screen to the expense summary screen. A new
 * argument Bundle is built each time arguments is read. It carries the expense response, stored as
 * Parcelable or Serializable by a runtime type check, plus three string identifiers. The hashCode
 * and toString overrides replace the data-class versions.
 */
package app.cookies

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpenseClaimModel
import java.io.Serializable

data class ActionExpenseFragmentToExpenseSummaryFragment(
    val screenName: String,
    val expenseId: String,
    val employeeId: String,
    val expenseResponse: ExpenseClaimModel?,
) : NavDirections {
    override val actionId: Int = R.id.action_expenseFragment_to_expenseSummaryFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is made on the declared class, not the value, so every instance takes the
            // same branch. If the model is neither type, no response entry is put.
            if (Parcelable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
                putParcelable("expenseResponse", expenseResponse as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
                putSerializable("expenseResponse", expenseResponse as Serializable?)
            }

            putString("screenName", screenName)
            putString("expenseId", expenseId)
            putString("employeeId", employeeId)
        }

    override fun hashCode(): Int {
        // A null response contributes 0, and each further field is folded in as result × 31 + its
        // hash.
        var result = expenseResponse?.hashCode() ?: 0
        result = result * 31 + screenName.hashCode()
        result = result * 31 + expenseId.hashCode()
        result = result * 31 + employeeId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionExpenseFragmentToExpenseSummaryFragment(expenseResponse=$expenseResponse, screenName=$screenName, " +
            "expenseId=$expenseId, employeeId=$employeeId)"
}
