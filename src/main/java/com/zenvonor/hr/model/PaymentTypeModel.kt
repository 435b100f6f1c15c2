/*
 * Carries a single required title string, which Moshi reads and writes through a generated
 * adapter.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypeModel(
    val title: String,
)
