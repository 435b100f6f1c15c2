/*
 * Holds the documents list of a right-to-work response and maps it to RightToWorkDataModel,
 * converting each item through its own map() and keeping a null list as null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.RightToWorkDataModel
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RightToWorkData(
    val documents: List<RightToWorkDocumentsItemEntity>? = null
) : MappedResponse<RightToWorkDataModel> {
    override fun map(): RightToWorkDataModel =
        RightToWorkDataModel(
            documents = this.documents?.map { it.map() }
        )
}
