/*
 * Badge entry parsed from JSON with every field optional; map copies image, name and id unchanged
 * into MiviTorRequestBadgeModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiviTorRequestBadgeEntity(
    val image: String? = null,
    val name: String? = null,
    val id: Int? = null ,
) : MappedResponse<MiviTorRequestBadgeModel>{
    override fun map(): MiviTorRequestBadgeModel {
        return MiviTorRequestBadgeModel(
            image = image,
            name = name,
            id = id
        )
    }

}
