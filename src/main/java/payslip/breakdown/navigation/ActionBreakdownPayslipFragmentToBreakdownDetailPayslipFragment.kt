/*
 * Describes the navigation from the payslip breakdown to a detail screen, passing the payslip id
 * as the only argument in a new Bundle.
 */
package payslip.breakdown.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionBreakdownPayslipFragmentToBreakdownDetailPayslipFragment(
    val payslipId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_breakdownPayslipFragment_to_breakdownDetailPayslipFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("payslipId", this.payslipId)
            return bundle
        }
}
