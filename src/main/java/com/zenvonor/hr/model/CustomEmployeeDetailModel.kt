package com.zenvonor.hr.model

import androidx.annotation.Keep
import xr.p_2

/**
 * Every property is nullable, so any subset of the keys builds a model.
 */
@p_2(generateAdapter = true)
@Keep
data class CustomEmployeeDetailModel(
    val id: String? = null,
    val full_name: String? = null,
    val image: String? = null,
    val position: String? = null
)
