package status

import com.zenvonor.hr.R
import com.zenvonor.hr.model.StatusCodeModel

/**
 * The string resource naming a time-off status, as the calendar day binding shows it; null and
 * NONE give the undefined-status text.
 */
fun getStatusTextRes(status: StatusCodeModel?): Int = when (status) {
    StatusCodeModel.AWAITING_APPROVAL -> R.string.status_awaiting_approval
    StatusCodeModel.APPROVED -> R.string.status_approved
    StatusCodeModel.DECLINED -> R.string.status_declined
    StatusCodeModel.CANCELED -> R.string.status_canceled
    StatusCodeModel.PAID -> R.string.status_paid
    StatusCodeModel.AWAITING_REPLACEMENT -> R.string.status_awaiting_replacement
    StatusCodeModel.AWAITING_RESUBMISSION_REPLACEMENT -> R.string.status_awaiting_resubmission_replacement
    StatusCodeModel.AWAITING_CANCELLATION -> R.string.status_awaiting_cancellation
    StatusCodeModel.AWAITING_RESUBMISSION_APPROVAL -> R.string.status_awaiting_resubmission_approval
    StatusCodeModel.UNSUBMITTED -> R.string.status_unsubmitted
    StatusCodeModel.NONE, null -> R.string.status_undefined
}
