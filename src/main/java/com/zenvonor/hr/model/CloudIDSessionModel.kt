/*
 * Wraps a single non-null url string as an immutable value.
 */
package com.zenvonor.hr.model

data class CloudIDSessionModel(
        val url: String
)
