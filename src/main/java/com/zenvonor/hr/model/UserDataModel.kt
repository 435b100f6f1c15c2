/*
 * Bundles company, user and permissions, with default permissions when the JSON omits them.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataModel(
    val company: CompanyModulesModel,
    val user: UserModel,
    val permissions: PermissionsModel = PermissionsModel()
)
