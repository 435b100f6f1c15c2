package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentUploadModel
import xr.p_2

@p_2(generateAdapter = true)
data class DocumentUploadResponse(
        val data: DocumentUploadEntity,
        val success: Boolean,
) : MappedResponse<DocumentUploadModel> {

    /**
     * success is required when parsing but is dropped here. The model gets only data.
     */
    override fun map(): DocumentUploadModel = data.map()

}
