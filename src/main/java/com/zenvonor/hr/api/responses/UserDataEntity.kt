/*
 * Holds the company, user and permissions parts of a JSON response and turns them into one
 * UserDataModel by calling each part's own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.UserDataModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataEntity(
    val company: CompanyModuleEntity,
    val user: UserEntity,
    val permissions: PermissionsEntity
) : MappedResponse<UserDataModel> {

    override fun map() = UserDataModel(
        company = company.map(),
        user = user.map(),
        permissions = permissions.map()
    )
}
