/*
 * Turns a fetched list of locations into a successful filter response whose entries all belong to
 * the locations section.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

data class LocationsModel(
    val locations: List<LocationsItemModel>,
) {
    /**
     * Puts a pre-checked all-locations entry with id 0 ahead of the mapped items, so two locations
     * yield three filter items, and the mapped ones keep the default checked value.
     */
    fun toFilterResponse() = FilterResponseModel(
        success = true,
        data = listOf(
            FilterItemModel(
                name = ResourceText(R.string.all_locations),
                id = 0,
                checked = true,
                section = ResourceText(R.string.locations),
            ),
        ) + locations.map { locationItem ->
            FilterItemModel(
                name = StringText(locationItem.name),
                id = locationItem.id,
                section = ResourceText(R.string.locations),
            )
        },
    )
}
