/*
 * Maps request actions to UI label resources and to expense request statuses.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.ExpenseRequestStatus

/**
 * A null receiver yields null, and the approve and decline variants each share one label.
 */
fun ActionModel?.toResId(): Int? = when(this) {
    null -> null
    ActionModel.APPROVE, ActionModel.APPROVE_CANCELLATION, ActionModel.APPROVE_REPLACEMENT ->
        R.string.approve
    ActionModel.DECLINE, ActionModel.DECLINE_CANCELLATION, ActionModel.DECLINE_REPLACEMENT ->
        R.string.decline
    ActionModel.PAY -> R.string.status_pay
    ActionModel.SUBMIT -> R.string.submit_expense
    ActionModel.CANCEL -> R.string.cancel
}
/**
 * Only APPROVE, DECLINE, PAY and SUBMIT have a request status, while CANCEL and the replacement
 * and cancellation variants give null.
 */
fun ActionModel.toRequestStatus(): ExpenseRequestStatus? = when(this) {
    ActionModel.APPROVE -> ExpenseRequestStatus.APPROVE
    ActionModel.DECLINE -> ExpenseRequestStatus.DECLINE
    ActionModel.PAY -> ExpenseRequestStatus.PAY
    ActionModel.SUBMIT -> ExpenseRequestStatus.SUBMIT
    else -> null
}
