/*
 * Holds the company sign-in options parsed from JSON and converts them to a CompanyModel, mapping
 * each nested entity only when it is present.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompanyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyEntity(
    val title: String? = "",
    val google: GoogleEntity?,
    val saml: SamlEntity?,
    val cloud_id: CloudIDEntity?,
    val password_login: PasswordLoginEntity?,
    val sign_in_url: String? = ""
): MappedResponse<CompanyModel>{
    /**
     * A null title is replaced by the default title, while sign_in_url passes through as is, null
     * included.
     */
    override fun map(): CompanyModel
        = CompanyModel(
            false,
            title ?: "",
            google?.map(),
            saml?.map(),
            cloud_id?.map(),
            password_login?.map(),
            sign_in_url
        )
}
