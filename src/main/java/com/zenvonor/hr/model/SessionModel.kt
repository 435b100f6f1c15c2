/*
 * Plain, non-parcelable holder of an optional token string, null by default.
 */
package com.zenvonor.hr.model

data class SessionModel(
    val token: String? = null
)
