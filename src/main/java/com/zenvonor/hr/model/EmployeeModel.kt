/*
 * Wraps one EmployeeInfoModel under its single employee property.
 */
package com.zenvonor.hr.model

data class EmployeeModel(
    val employee: EmployeeInfoModel
)
