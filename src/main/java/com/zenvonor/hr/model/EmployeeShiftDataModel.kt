/*
 * Wraps exactly one shift, and that shift is required rather than nullable.
 */
package com.zenvonor.hr.model

data class EmployeeShiftDataModel(
    val shift: EmployeeShiftShiftModel,
)
