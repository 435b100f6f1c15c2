/*
 * Adapts a time-off request to the ListWidgetItem contract so that a list can show it and offer
 * actions on it. The status code and permission flags pick at most one positive action and one
 * negative action, and the first matching check wins. Title and subtitle change for replacement
 * and cancellation states. The info line shows either a date range or a single date, optionally
 * followed by a day part or a time span.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import app.overtime.getDayPartLabelRes
import app.ui.settings.DateUtils
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TimeOffItemModel(
        val endDate: LocalDate? = null,
        val hours: Double? = null,
        val timeTo: String? = null,
        val statusCode: StatusCodeModel? = null,
        val partOfDay: Boolean? = null,
        val employee: TimeOffEmployeeModel,
        val dayPart: TimeOffRequestPartOfDay? = null,
        val specificTime: Boolean? = null,
        val timeFrom: String? = null,
        val permissions: TimeOffPermissionsModel? = null,
        val id: String,
        val statusHumanized: String,
        val startDate: LocalDate,
        val policy: TimeOffPolicyModel,
        val createdAt: LocalDateTime? = null,
        override val section: IText = EmptyString,
) : ListWidgetItem {

    override val itemId: String
        get() = id

    /**
     * Check order matters: a replacement request offers replacement approval whatever the
     * permissions are. Plain APPROVE applies to any status other than APPROVED, including a null
     * status.
     */
    override val actionPositive: ActionModel?
        get() = when {
            statusCode == StatusCodeModel.AWAITING_REPLACEMENT -> {
                ActionModel.APPROVE_REPLACEMENT
            }
            permissions?.approveCancelation == true && statusCode == StatusCodeModel.AWAITING_CANCELLATION -> {
                ActionModel.APPROVE_CANCELLATION
            }
            permissions?.approve == true && statusCode != StatusCodeModel.APPROVED -> {
                ActionModel.APPROVE
            }
            else -> null
        }

    /**
     * Cancel is checked before decline, so a request where both are permitted offers CANCEL, and
     * offers DECLINE only once the status is already CANCELED.
     */
    override val actionNegative: ActionModel?
        get() = when {

            statusCode == StatusCodeModel.AWAITING_REPLACEMENT -> {
                ActionModel.DECLINE_REPLACEMENT
            }
            permissions?.declineCancelation == true && statusCode == StatusCodeModel.AWAITING_CANCELLATION -> {
                ActionModel.DECLINE_CANCELLATION
            }
            permissions?.cancel == true && statusCode != StatusCodeModel.CANCELED -> {
                ActionModel.CANCEL
            }
            permissions?.decline == true && statusCode != StatusCodeModel.DECLINED -> {
                ActionModel.DECLINE
            }
            else -> null
        }

    /**
     * Serves as the sort key; it is null when the creation time is unknown.
     */
    override fun orderBy() = createdAt

    override val imageUri: String?
        get() = employee.image

    /**
     * The employee's full name is appended after the "&" of the keyed string.
     */
    override val subtitle: String
        get() = if (statusCode == StatusCodeModel.AWAITING_CANCELLATION) {
            "lt:time_off_cancellation_requested_by:&${employee.fullName}"
        } else {
            "lt:request_by:&${employee.fullName}"
        }

    override val title: String
        get() = if (statusCode == StatusCodeModel.AWAITING_REPLACEMENT) {
            "lt:new_replacement_request"
        } else {
            policy.name
        }

    /**
     * Only one qualifier is ever appended: a range, a day part or a time span, in that order of
     * priority.
     */
    override val info: String
        get() {
            val sb = StringBuilder()
            sb.append(DateUtils.formatWithPattern(startDate, "dd MMM yyyy"))
            // An endDate that is null or equal to startDate counts as a single day.
            if (startDate != endDate && endDate != null) {
                sb.append(" - ")
                sb.append(DateUtils.formatWithPattern(endDate, "dd MMM yyyy"))
                return sb.toString()
            } else if (partOfDay == true) {
                dayPart?.let {
                    sb.append(", ")
                    sb.append("replaceId{${it.getDayPartLabelRes()}}")
                    return sb.toString()
                }
            }
            // Falls through here when a part-of-day request has no day part set
            if (specificTime == true && timeFrom!=null && timeTo!=null) {
                sb.append(", ")
                sb.append(timeFrom)
                sb.append(" ")
                sb.append("replaceId{2132019934}")
                sb.append(" ")
                sb.append(timeTo)
                return sb.toString()
            }
            // Falls back to the bare start date.
            return sb.toString()
        }
}
