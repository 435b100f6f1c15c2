package com.zenvonor.hr.model

data class DocumentUploadModel(
    /**
     * Id of the document uploaded
     */
    val id: Int,

    val message: String
)
