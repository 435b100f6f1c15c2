/*
 * Groups an employee's image, name, permissions, id and card fields, plus an optional position and
 * URL.
 */
package com.zenvonor.hr.model

data class EmployeeInfoModel(
    val image: String,
    val fullName: String,
    val permissions: EmployeePermissionsModel,
    val id: Int,
    val position: String? = null,
    val infoCardFieldModels: List<InfoCardFieldModel>,
    val sageIdEmailChangeUrl: String?,
)
