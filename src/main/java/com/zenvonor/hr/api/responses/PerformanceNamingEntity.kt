/*
 * Maps the JSON names goals, okrs and okr onto model values. okrs and okr both become
 * PerformanceNamingModel.OKRS, so the model cannot tell them apart.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PerformanceNamingModel
import com.squareup.moshi.Json

enum class PerformanceNamingEntity : MappedResponse<PerformanceNamingModel> {
    @Json(name= "goals")
    GOALS {
        override fun map(): PerformanceNamingModel = PerformanceNamingModel.GOALS
    },

    @Json(name= "okrs")
    OKRS {
        override fun map(): PerformanceNamingModel = PerformanceNamingModel.OKRS
    },

    @Json(name = "okr")
    ORK {
        override fun map(): PerformanceNamingModel = PerformanceNamingModel.OKRS
    }
}
