/*
 * Carries a status code, label and updated_at timestamp string; map() builds DocumentStatusModel,
 * turning updated_at into a date-time through parseZonedDateTimeOrNull while code and label are
 * copied as they are.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentStatusModel
import com.zenvonor.hr.api.responses.parseZonedDateTimeOrNull
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentStatusEntity(
    val code: String? = null,
    val label: String? = null,
    val updated_at: String? = null,
) : MappedResponse<DocumentStatusModel> {
    override fun map(): DocumentStatusModel {
        return DocumentStatusModel(
            code = code,
            label = label,
            updated_at = updated_at.parseZonedDateTimeOrNull()
        )
    }
}
