/*
 * Routes one callback from the payslips screen to the fragment's view model, and the constructor's
 * variant chooses the job. Variant 0 switches the shown screen by index, 1 opens a payslip
 * breakdown, and any other value forwards a tax-document type pair. The argument is cast to the
 * type that variant expects, so an argument of the wrong type throws ClassCastException.
 */
package en

import com.zenvonor.hr.payroll.payslips.list.AvailableScreens
import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import app.utils.ComposeUtils.Companion.navigateTo
import kotlinx.coroutines.flow.update

class PayslipsActionHandler(val fragment: PayslipsFragment, val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val index = argument as Int
                val viewModel = fragment.viewModel
                // An index that matches no entry, such as one past the last entry, falls back to
                // AvailableScreens.PAYSLIPS instead of failing.
                val screen = AvailableScreens.entries.firstOrNull { it.index == index } ?: AvailableScreens.PAYSLIPS
                viewModel.selectedScreen.update { screen }
            }
            1 -> {
                val payslipId = argument as String
                val fileActionFlow = fragment.viewModel.fileActionFlow
                // The file action is set to NONE before the navigation call, so it is already
                // cleared when the breakdown screen opens.
                fileActionFlow.value = PayslipsViewModel.FileAction.NONE
                fragment.navigateTo(BreakdownPayslipAction(payslipId))
            }
            else -> {
                val pair = argument as Pair<*, *>
                fragment.viewModel.selectTaxDocType(pair)
            }
        }
    }
}
