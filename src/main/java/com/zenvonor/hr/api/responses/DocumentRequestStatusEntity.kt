/*
 * Pairs an optional employee with an optional document status, and map() converts each through its
 * own map(), leaving a null one as null in DocumentRequestStatusModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentRequestStatusEntity(
    val employee: CreatedByEntity? = null,
    val status: DocumentStatusEntity? = null
) : MappedResponse<DocumentRequestStatusModel> {
    override fun map() =  DocumentRequestStatusModel(
        employee = this.employee?.map(),
        status = this.status?.map()
    )
}
