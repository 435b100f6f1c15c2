/*
 * Holds a non-null list of purpose id strings that Moshi serializes through a generated adapter.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentRequest( val purpose_ids: List<String>)
