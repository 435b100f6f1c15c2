/*
 * Reads the expense detail screen's navigation arguments from a Bundle into a data class.
 * fromBundle checks each key in turn. A missing expenseId becomes "0", a missing screenName
 * becomes "detail" and a missing expenseResponse becomes null, while a missing employeeId throws.
 * A string key that is present but holds null throws IllegalArgumentException.
 */
package app.expense.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zenvonor.hr.model.ExpenseClaimModel

import java.io.Serializable

data class ExpenseDetailFragmentArgs(
    val employeeId: String,
    val expenseId: String,
    val screenName: String,
    val expenseResponse: ExpenseClaimModel?,
) : NavArgs {
    override fun toString(): String =
        "ExpenseDetailInformationFragmentArgs(employeeId=$employeeId, expenseId=$expenseId, screenName=$screenName, expenseResponse=$expenseResponse)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpenseDetailFragmentArgs {
            // The class loader that loaded this class is set before any read, so that a Parcelable
            // or Serializable expenseResponse can be rebuilt.
            bundle.setClassLoader(ExpenseDetailFragmentArgs::class.java.classLoader)
            val expenseId: String?
            if (bundle.containsKey("expenseId")) {
                expenseId = bundle.getString("expenseId")
                if (expenseId == null) {
                    throw IllegalArgumentException("Argument \"expenseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                expenseId = "0"
            }
            val screenName: String?
            if (bundle.containsKey("screenName")) {
                screenName = bundle.getString("screenName")
                if (screenName == null) {
                    throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                screenName = "detail"
            }
            val expenseResponse: ExpenseClaimModel?
            if (bundle.containsKey("expenseResponse")) {
                // Reading expenseResponse is only allowed when ExpenseClaimModel implements
                // Parcelable or Serializable; otherwise UnsupportedOperationException is thrown,
                // even if the stored value is null. A stored null gives a null expenseResponse.
                if (Parcelable::class.java.isAssignableFrom(ExpenseClaimModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExpenseClaimModel::class.java)
                ) {
                    expenseResponse = bundle.get("expenseResponse") as ExpenseClaimModel?
                } else {
                    throw UnsupportedOperationException(
                        ExpenseClaimModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                expenseResponse = null
            }
            val employeeId: String?
            if (bundle.containsKey("employeeId")) {
                // employeeId has no default, so it is the only argument whose absence throws; for
                // example, an empty Bundle fails here after the three defaults have been set.
                employeeId = bundle.getString("employeeId")
                if (employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return ExpenseDetailFragmentArgs(employeeId, expenseId, screenName, expenseResponse)
        }
    }
}
