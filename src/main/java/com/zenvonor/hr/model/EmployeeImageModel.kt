/*
 * Wraps a single image string as the model's only value.
 */
package com.zenvonor.hr.model

data class EmployeeImageModel(
    val image : String
)
