/*
 * Holds a company name with an optional image URL that may be null.
 */
package com.zenvonor.hr.model

data class MultiSessionTitleModel(
    val imageUrl: String?,
    val companyName: String,
)
