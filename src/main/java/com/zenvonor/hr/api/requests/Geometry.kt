/*
 * Holds a geometry type label and a mutable list of numeric coordinates.
 */
package com.zenvonor.hr.api.requests

data class Geometry(
    val type: String?,
    val coordinates: MutableList<Double>
)
