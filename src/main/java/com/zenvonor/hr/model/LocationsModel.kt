package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

data class LocationsModel(
    val locations: List<LocationsItemModel>,
) {
    /**
     * The "all locations" entry always comes first, with value 0, followed by each location in
     * list order; an empty list yields only that entry.
     */
    fun toFilterResponse() = FilterResponseModel(
        multiple = true,
        filterItems = listOf(
            FilterItemModel(
                title = ResourceText(R.string.all_locations),
                value = 0,
                isAll = true,
                filterTitle = ResourceText(R.string.locations),
            ),
        ) + locations.map { locationItem ->
            FilterItemModel(
                title = StringText(locationItem.name),
                value = locationItem.id,
                filterTitle = ResourceText(R.string.locations),
            )
        },
    )
}
