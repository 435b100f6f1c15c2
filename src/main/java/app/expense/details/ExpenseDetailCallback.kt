/*
 * Handles events from the expense detail fragment, and the constructor's kind picks what each
 * invoke does. Kind 0 opens the given URL in the web view. Kind 1 shows a success toast for a
 * status change event. Kind 2 runs the claim's positive action, and any other kind declines the
 * claim. The last two read the fragment's viewModel, pass a fixed tap name to its
 * fileHelper.onBundleEnd, then ask it to change the claim's status.
 */
package app.expense.details

import events.Event
import app.utils.ComposeUtils.Companion.navigateTo

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.expenses.details.ExpenseDetailInformationFragment
import com.zenvonor.hr.model.ActionModel
import com.zenvonor.hr.model.toRequestStatus
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

/**
 * Callbacks of [ExpenseDetailInformationFragment], selected by [kind]: opening a link,
 * reacting to a status change and handling the positive and decline actions.
 */
internal class ExpenseDetailCallback(
    private val fragment: ExpenseDetailInformationFragment,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            // value must be a String here; any other type fails the cast with ClassCastException.
            val url = value as String
            fragment.navigateTo(ExpenseToWebViewAction(url))
            Unit
        }
        1 -> {
            // When getContentIfNotHandled returns null, no toast is shown; otherwise the ordinal
            // picks the message text, ordinal 4 shows nothing and any ordinal above 4 throws
            // NoWhenBranchMatchedException.
            val status = (value as Event<ExpenseRequestStatus?>).getContentIfNotHandled()
            status?.let {
                // Branches follow the ordinals of ExpenseRequestStatus
                when (it.ordinal) {
                    1 -> fragment.showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, fragment.resources.getString(R.string.expense_claim_approve_message))
                    2 -> fragment.showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, fragment.resources.getString(R.string.expense_claim_declined_message))
                    0 -> fragment.showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, fragment.resources.getString(R.string.expenses_submitted))
                    3 -> fragment.showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, fragment.resources.getString(R.string.expense_claim_paid_message))
                    4 -> { }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        2 -> {
            // positive action button
            run {
                val vm = fragment.viewModel
                val helper = vm.fileHelper
                val expenseClaim = vm.expenseClaim.value
                // The tap name depends on actionPositive; a null claim, or an action other than
                // APPROVE, PAY or SUBMIT, sends no name.
                when (expenseClaim?.actionPositive) {
                    ActionModel.APPROVE -> {
                        helper.onBundleEnd(null, "expenseClaim_approveButton_tap")
                    }
                    ActionModel.PAY -> {
                        helper.onBundleEnd(null, "payoutRequest_payoutButton_tap")
                    }
                    ActionModel.SUBMIT -> {
                        helper.onBundleEnd(null, "addExpense_submit_tap")
                    }
                    else -> { }
                }
                val ec = vm.expenseClaim.value
                // The status only changes when the claim, its positive action, the status that
                // action maps to and the item id are all non-null; otherwise the tap name may
                // still be sent while the status stays as it was.
                ec?.actionPositive?.toRequestStatus()?.let { requestStatus ->
                    vm.expenseClaim.value?.itemId?.let { itemId ->
                        vm.changeStatusExpense(itemId, vm.employeeId, requestStatus)
                    }
                }
            }
            Unit
        }
        else -> {
            // decline button
            run {
                val vm = fragment.viewModel
                val helper = vm.fileHelper
                val expenseClaim = vm.expenseClaim.value
                // Declining also keys the tap name on actionPositive, so APPROVE and PAY claims
                // send different names and other actions send none.
                when (expenseClaim?.actionPositive) {
                    ActionModel.APPROVE -> {
                        helper.onBundleEnd(null, "expenseClaim_declineButton_tap")
                    }
                    ActionModel.PAY -> {
                        helper.onBundleEnd(null, "payoutRequest_declineButton_tap")
                    }
                    else -> { }
                }
                // The status sent is always DECLINE, and expenseClaim.value must be non-null here,
                // since the !! throws NullPointerException otherwise.
                vm.changeStatusExpense(vm.expenseClaim.value!!.itemId, vm.employeeId, ExpenseRequestStatus.DECLINE)
            }
            Unit
        }
    }
}
