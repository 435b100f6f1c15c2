/*
 * Holds an optional success flag and maps it unchanged to EmptyModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmptyModel

data class EmptyResponse(
    val success: Boolean? = null
): MappedResponse<EmptyModel> {
    override fun map() = EmptyModel(success)
}
