/*
 * Holds a list of employee list items under one employees property.
 */
package com.zenvonor.hr.model

data class EmployeesModel(
    val employees: List<EmployeesItemModel>
)
