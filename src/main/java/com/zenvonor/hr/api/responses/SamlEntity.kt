/*
 * Holds SAML settings whose fields may be absent or null; map() turns null flags into false and
 * passes url through unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SamlModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SamlEntity(
    val enabled: Boolean? = false,
    val flexible: Boolean? = false,
    val url: String? = ""
) : MappedResponse<SamlModel> {
    override fun map(): SamlModel {
        return SamlModel(
            enabled = enabled ?: false,
            flexible = flexible ?: false,
            url = url
        )
    }
}
