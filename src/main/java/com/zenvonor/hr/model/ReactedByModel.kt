package com.zenvonor.hr.model

/**
 * One employee who gave an announcement reaction. Only id is always present.
 */
data class ReactedByModel(
    val image: String? = null,
    val full_name: String? = null,
    val id: String,
)
