/*
 * Bundles an optional type string with Geometry and Properties values, any of which may be null.
 */
package com.zenvonor.hr.api.requests

data class ClockInOutRequest(
    val type: String?,
    val geometry: Geometry?,
    val properties: Properties?
)
