/*
 * Lists the actions that can be taken on a time-off request. Besides approve, decline and cancel,
 * these cover requesting, approving or declining a cancelation, deciding on or cancelling a
 * resubmission, and deciding on a replacement. For every entry, the JSON name and the value string
 * are identical.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.Json

enum class TimeOffRequestStatus(val value: String) {
    @Json(name = "approve") APPROVE("approve"),
    @Json(name = "decline") DECLINE("decline"),
    @Json(name = "cancel") CANCEL("cancel"),
    @Json(name = "request_cancelation") REQUEST_CANCELATION("request_cancelation"),
    @Json(name = "approve_cancelation") APPROVE_CANCELATION("approve_cancelation"),
    @Json(name = "decline_cancelation") DECLINE_CANCELATION("decline_cancelation"),
    @Json(name = "approve_resubmission") APPROVE_RESUBMISSION("approve_resubmission"),
    @Json(name = "decline_resubmission") DECLINE_RESUBMISSION("decline_resubmission"),
    @Json(name = "cancel_resubmission") CANCEL_RESUBMISSION("cancel_resubmission"),
    @Json(name = "approve_replacement") APPROVE_REPLACEMENT("approve_replacement"),
    @Json(name = "decline_replacement") DECLINE_REPLACEMENT("decline_replacement")
}
