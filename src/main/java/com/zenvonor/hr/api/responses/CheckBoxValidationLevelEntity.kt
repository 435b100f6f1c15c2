/*
 * Maps the JSON strings "minimum", "maximum" and "exact" onto the matching domain validation
 * levels, with each constant overriding map() to return a fixed counterpart.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CheckBoxValidationLevelModel

import com.squareup.moshi.Json

enum class CheckBoxValidationLevelEntity : MappedResponse<CheckBoxValidationLevelModel> {
    @Json(name = "minimum")
    MINIMUM {
        override fun map(): CheckBoxValidationLevelModel =
            CheckBoxValidationLevelModel.MINIMUM
    },

    @Json(name = "maximum")
    MAXIMUM {
        override fun map(): CheckBoxValidationLevelModel =
            CheckBoxValidationLevelModel.MAXIMUM
    },

    @Json(name = "exact")
    EXACT {
        override fun map(): CheckBoxValidationLevelModel =
            CheckBoxValidationLevelModel.EXACT
    }
}
