/*
 * Wraps a list of EventsItemModel entries, which cannot be null.
 */
package com.zenvonor.hr.model

data class OutOfOfficeModel(

    val events: List<EventsItemModel>
)
