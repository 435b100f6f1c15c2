/*
 * Wraps one boolean success flag in an immutable data value.
 */
package com.zenvonor.hr.model

data class SuccessModel(
    val success: Boolean
)
