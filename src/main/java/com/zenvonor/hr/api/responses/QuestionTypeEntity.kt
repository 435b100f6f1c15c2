/*
 * Lists the question kinds; each @Json name is the string Moshi reads and writes for a constant,
 * and each constant's map() returns the QuestionTypeModel constant of the same name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.QuestionTypeModel
import com.squareup.moshi.Json

enum class QuestionTypeEntity: MappedResponse<QuestionTypeModel> {
    @Json(name = "stars") STARS {
        override fun map(): QuestionTypeModel = QuestionTypeModel.STARS
    },
    @Json(name = "comment_only") COMMENT_ONLY {
        override fun map(): QuestionTypeModel = QuestionTypeModel.COMMENT_ONLY
    },
    @Json(name = "radio") RADIO {
        override fun map(): QuestionTypeModel = QuestionTypeModel.RADIO
    },
    @Json(name = "checkbox") CHECKBOX {
        override fun map(): QuestionTypeModel = QuestionTypeModel.CHECKBOX
    }
}
