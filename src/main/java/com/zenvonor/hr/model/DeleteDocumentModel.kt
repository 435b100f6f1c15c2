/*
 * Pairs a document id with a message, both required and non-null.
 */
package com.zenvonor.hr.model

data class DeleteDocumentModel(
    val id: String,
    val message: String
)
