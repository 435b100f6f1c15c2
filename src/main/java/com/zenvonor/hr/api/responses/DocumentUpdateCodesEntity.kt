/*
 * Wraps a single non-null update code string, and map() converts it to DocumentUpdateCodeModel
 * carrying the same code.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentUpdateCodeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUpdateCodesEntity(
    val code: String
):MappedResponse<DocumentUpdateCodeModel>{
    override fun map(): DocumentUpdateCodeModel {
        return DocumentUpdateCodeModel(code = code)
    }
}
