/*
 * Holds an optional enabled flag and maps it to LoginModel, treating a missing or null flag as
 * false.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LoginModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordLoginEntity(
        val enabled: Boolean? = false
) : MappedResponse<LoginModel> {
    override fun map(): LoginModel = LoginModel(enabled ?: false)
}
