package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.model.DirectReportsModel

// Content type of the item at an index: looks the item up and gives the default type, which is null.
class ProfileItemsDefault3(
    val `$default`: ProfileItemsDefault1,
    val `$this_LazyColumn`: List<DirectReportsModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The looked-up item is unused, but an index outside the list still throws
        // IndexOutOfBoundsException.
        this.`$this_LazyColumn`[index]
        return null
    }
}
