package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.model.CustomFieldsItemModel

// Content type of the item at an index: looks the item up and gives the default type, which is null.
class ProfileItemsDefault7(
    val contentType: ProfileItemsDefault5,
    val fields: ArrayList<CustomFieldsItemModel>
): Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        // The looked-up item is unused, but an index outside the list still throws
        // IndexOutOfBoundsException.
        fields[it]
        return null
    }
}
