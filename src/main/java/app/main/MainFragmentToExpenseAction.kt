/*
 * Describes a navigation from the main screen to the expense action screen. It carries an employee
 * id, an expense id, a screen name and an optional expense claim. arguments puts the three strings
 * under keys that match the property names. It adds the claim as Parcelable or Serializable,
 * depending on the claim's declared class. Unlike the step two actions, the branch has no else, so
 * a claim class that is neither is left out of the Bundle instead of causing an exception.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpenseClaimModel
import java.io.Serializable

class MainFragmentToExpenseAction(
    val employeeId: String,
    val expenseId: String,
    val screenName: String,
    val expenseResponse: ExpenseClaimModel?
) : NavDirections {
  override val actionId: Int get() = R.id.action_mainFragment_to_expenseActionFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("expenseId", this.expenseId)
    result.putString("screenName", this.screenName)
    if (Parcelable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
      // The nullable cast lets a null claim be stored as a null value under "expenseResponse".
      result.putParcelable("expenseResponse", this.expenseResponse as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)) {
      result.putSerializable("expenseResponse", this.expenseResponse as Serializable?)
    }
    // Writing this key last has no effect on the result, since every key is distinct.
    result.putString("employeeId", this.employeeId)
    return result
  }

  override fun hashCode(): Int {
    // Combines the fields in declaration order as 31 * result + hash, and a null expenseResponse
    // adds 0.
    var result = employeeId.hashCode()
    result = 31 * result + expenseId.hashCode()
    result = 31 * result + screenName.hashCode()
    result = 31 * result + (expenseResponse?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    other as MainFragmentToExpenseAction

    if (employeeId != other.employeeId) {
      return false
    }
    if (expenseId != other.expenseId) {
      return false
    }
    if (screenName != other.screenName) {
      return false
    }
    // Compares claims with ExpenseClaimModel's own equals, and two null claims count as equal.
    if (expenseResponse != other.expenseResponse) {
      return false
    }

    return true
  }

  override fun toString() =
      "ActionMainFragmentToExpenseActionFragment" +
          "(employeeId=$employeeId" +
          ", expenseId=$expenseId" +
          ", screenName=$screenName" +
          ", expenseResponse=$expenseResponse" +
          ")"
}
