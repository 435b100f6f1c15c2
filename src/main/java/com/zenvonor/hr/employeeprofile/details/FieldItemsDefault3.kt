package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.model.FieldsItemModel

// Content type of the item at an index: looks the item up and gives the default type, which is null.
class FieldItemsDefault3(
    val contentType: FieldItemsDefault1,
    val fields: ArrayList<FieldsItemModel>
): Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        // The looked-up item is unused, but an index outside the list still throws
        // IndexOutOfBoundsException.
        fields[it]
        return null
    }
}
