/*
 * Holds the optional Intercom settings from the API and converts them into an IntercomModel. Every
 * field may be null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.IntercomModel
import com.squareup.moshi.JsonClass

/**
 * Null defaults let a response omit any of the four keys.
 */
@JsonClass(generateAdapter = true)
data class IntercomEntity(
    val external_tracking_allowed: Boolean? = null,
    val visually_hidden: Boolean? = null,
    val user_id: String? = null,
    val android_user_hash: String? = null
) : MappedResponse<IntercomModel> {

    override fun map() = IntercomModel(
        external_tracking_allowed, visually_hidden, user_id, android_user_hash
    )

}
