/*
 * Holds the editable title and body of a product feedback request, which Moshi reads and writes as
 * JSON.
 */
package com.zenvonor.hr.milebex

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFeedbackRequestConfiguration(
    var title: String,
    var body: String
)
