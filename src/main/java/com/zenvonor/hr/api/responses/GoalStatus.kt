/*
 * Lists goal statuses with their JSON names and a numeric id that differs from the ordinal: ACTIVE
 * has id 1 but ordinal 0.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json

enum class GoalStatus(val id: Int) {
    @Json(name = "active") ACTIVE(1),
    @Json(name = "awaiting-approval") AWAITING_APPROVAL(2),
    @Json(name = "completed") COMPLETE(3),
    @Json(name = "overdue") OVERDUE(4),
    @Json(name = "approved") APPROVED(5),
    @Json(name = "not-started") NOT_STARTED(6);

    companion object {
        fun getGoalStatusFromApiName(apiName: String): GoalStatus? {
            return when (apiName) {
                "active" -> ACTIVE
                "completed" -> COMPLETE
                "overdue" -> OVERDUE
                "not-started" -> NOT_STARTED
                "awaiting-approval" -> AWAITING_APPROVAL
                "approved" -> APPROVED
                else -> null
            }
        }
    }
}
