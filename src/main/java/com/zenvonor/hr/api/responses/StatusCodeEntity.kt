/*
 * Lists the status codes the server sends, each bound to its JSON string by @Json so Moshi can
 * convert between wire names and constants. Each constant overrides map() to return its matching
 * StatusCodeModel value, so converting a response status needs no lookup table or when expression.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.StatusCodeModel
import com.squareup.moshi.Json

enum class StatusCodeEntity : MappedResponse<StatusCodeModel> {
    @Json(name = "awaiting_approval") AWAITING_APPROVAL {
        override fun map() = StatusCodeModel.AWAITING_APPROVAL
    },
    @Json(name = "approved") APPROVED {
        override fun map() = StatusCodeModel.APPROVED
    },
    @Json(name = "paid") PAID {
        override fun map() = StatusCodeModel.PAID
    },
    @Json(name = "declined") DECLINED {
        override fun map() = StatusCodeModel.DECLINED
    },
    @Json(name = "canceled") CANCELED {
        override fun map() = StatusCodeModel.CANCELED
    },
    /**
     * Both this one-l spelling and awaiting_cancellation below map to
     * StatusCodeModel.AWAITING_CANCELLATION, so the two wire values become a single model status.
     */
    @Json(name = "awaiting_cancelation") AWAITING_CANCELATION {
        override fun map() = StatusCodeModel.AWAITING_CANCELLATION
    },
    @Json(name = "awaiting_replacement") AWAITING_REPLACEMENT {
        override fun map() = StatusCodeModel.AWAITING_REPLACEMENT
    },
    @Json(name = "awaiting_resubmission_replacement") AWAITING_RESUBMISSION_REPLACEMENT {
        override fun map() = StatusCodeModel.AWAITING_RESUBMISSION_REPLACEMENT
    },
    @Json(name = "awaiting_cancellation") AWAITING_CANCELLATION {
        override fun map() = StatusCodeModel.AWAITING_CANCELLATION
    },
    @Json(name = "awaiting_resubmission_approval") AWAITING_RESUBMISSION_APPROVAL {
        override fun map() = StatusCodeModel.AWAITING_RESUBMISSION_APPROVAL
    },
    @Json(name = "unsubmitted") UNSUBMITTED {
        override fun map() = StatusCodeModel.UNSUBMITTED
    }
}
