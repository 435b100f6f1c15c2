/*
 * Describes navigation from the expense screen to the web view for a given URL, using a fixed
 * action id.
 */
package app.expense.details

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zenvonor.hr.R

data class ExpenseToWebViewAction(
    val url: String,
) : NavDirections {
    override val actionId: Int = R.id.action_expenseActionFragment_to_webViewFragment

    /**
     * A new Bundle is built on every read, holding url plus the fixed webViewType 0 and
     * finishOnBack false.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putInt("webViewType", 0)
            putBoolean("finishOnBack", false)
        }

    // webViewType (0) and finishOnBack (false) are fixed and still take part in the hash
    override fun hashCode(): Int = (url.hashCode() * 31 + 0.hashCode()) * 31 + false.hashCode()

    override fun toString(): String =
        "ActionExpenseActionFragmentToWebViewFragment(url=$url, webViewType=0, finishOnBack=false)"
}
