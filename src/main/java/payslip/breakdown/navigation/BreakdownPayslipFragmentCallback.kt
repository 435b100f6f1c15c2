package payslip.breakdown.navigation

import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipFragment
import com.zenvonor.hr.ui.text.IText
import app.utils.ComposeUtils.Companion.navigateTo
import kotlinx.coroutines.flow.update
import app.ui.form.FormItem

/**
 * callbackType 0 handles a tapped BreakdownPayslipItem, and any other value shows value as an error
 * toast.
 */
class  BreakdownPayslipFragmentCallback(
    val fragment: BreakdownPayslipFragment,
    val callbackType: Int
): Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (callbackType) {
            0 -> {
                val item = value as FormItem
                val viewModel = fragment.viewModel
                // Remember the tapped item, then open its screen if it has one
                viewModel.selectedItem.update { item }
                // A null result means the item opens no screen, so only the selection changes.
                val directions = item.createLabel(fragment.args.payslipId)
                if (directions != null) {
                    fragment.navigateTo(directions)
                }
            }
            else -> fragment. onErrorToast(
                value as IText
            )
        }
        // Every branch returns Unit.
        return Unit
    }

}
