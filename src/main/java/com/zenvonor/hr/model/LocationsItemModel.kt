/*
 * Plain holder pairing a location's display name with its numeric id.
 */
package com.zenvonor.hr.model

data class LocationsItemModel(
    val name: String,
    val id: Int,
)
