/*
 * Copies the nullable id, name, surname and image unchanged into a SenderItemModel; each of them
 * defaults to null when omitted.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SenderItemModel

data class SenderItemEntity(
    val id: Int? = null,
    val name: String? = null,
    val surname: String? = null,
    val image: String? = null
) : MappedResponse<SenderItemModel> {
    override fun map(): SenderItemModel {
        return SenderItemModel(
            id = id,
            name = name,
            surname = surname,
            image = image
        )
    }
}
