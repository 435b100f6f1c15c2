/*
 * Lists the six info-card status values the API can send, binding each constant to its lowercase
 * wire name through Moshi's Json annotation. Each constant converts to the same-named
 * InfoCardStatusModel value through map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.InfoCardStatusModel
import com.squareup.moshi.Json

/**
 * Each constant overrides map() in its own body, so adding a status needs both a new Json name and
 * a matching model constant.
 */
enum class InfoCardStatusEntity : MappedResponse<InfoCardStatusModel> {
    @Json(name = "direct_manager")
    DIRECT_MANAGER {
        override fun map() = InfoCardStatusModel.DIRECT_MANAGER
    },

    @Json(name = "work_start_date")
    WORK_START_DATE {
        override fun map() = InfoCardStatusModel.WORK_START_DATE
    },

    @Json(name = "location")
    LOCATION {
        override fun map() = InfoCardStatusModel.LOCATION
    },

    @Json(name = "work_email")
    WORK_EMAIL {
        override fun map() = InfoCardStatusModel.WORK_EMAIL
    },

    @Json(name = "work_phone")
    WORK_PHONE {
        override fun map() = InfoCardStatusModel.WORK_PHONE
    },

    @Json(name = "team")
    TEAM {
        override fun map() = InfoCardStatusModel.TEAM
    };
}
