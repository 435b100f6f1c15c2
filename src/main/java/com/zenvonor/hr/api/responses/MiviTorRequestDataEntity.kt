/*
 * Top-level request entity; map converts the required quick_feedback object through its own map
 * and passes the optional id unchanged.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  MiviTorRequestDataEntity (
    val quick_feedback : MiviTorRequestMiviTorEntity ,
    val id : Int? = null ,
) : MappedResponse<MiviTorRequestDataModel> {
    override fun map(): MiviTorRequestDataModel {
        return MiviTorRequestDataModel(
            miviTor = quick_feedback.map(),
            id = id
        )
    }

}
