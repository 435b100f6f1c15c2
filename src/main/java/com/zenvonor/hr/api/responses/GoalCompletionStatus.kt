/*
 * Completion states read from and written as their exact JSON strings through @Json names, each
 * carrying a numeric id.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json

enum class GoalCompletionStatus(val id: Int) {
    /**
     * The ids do not follow declaration order, since NOT_YET_EVALUATED is listed first but has id
     * 5.
     */
    @Json(name = "Not yet evaluated")
    NOT_YET_EVALUATED(5),

    @Json(name = "Not achieved")
    NOT_ACHIEVED(0),

    @Json(name = "Partly achieved")
    PARTLY_ACHIEVED(1),

    @Json(name = "Achieved")
    ACHIEVED(2),

    @Json(name = "Overachieved")
    OVERACHIEVED(3),

    @Json(name = "Awaiting approval")
    AWAITING_APPROVAL(4)
}
