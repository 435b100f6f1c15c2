/*
 * Describes a navigation step from the payslips list to a payslip breakdown screen, carrying one
 * payslip id. Two actions are equal, and hash alike, exactly when their ids match.
 */
package en

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class BreakdownPayslipAction(val payslipId: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_payslipsFragment_to_breakdownPayslipFragment

    /**
     * A new Bundle is built on every read, so each caller gets its own copy, with the id stored
     * under the key "payslipId".
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("payslipId", payslipId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BreakdownPayslipAction) {
            return false
        }
        if (payslipId != other.payslipId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return payslipId.hashCode()
    }

    override fun toString(): String {
        return "ActionPayslipsFragmentToBreakdownPayslipFragment(payslipId=$payslipId)"
    }
}
