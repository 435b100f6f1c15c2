package com.zenvonor.hr.employeeprofile.details

// Content type of the item at an index: looks the item up and gives the default type, which is null.
class EditProfileItemsDefault3(
    val `$default`: EditProfileItemsDefault1,
    val `$this_LazyColumn`: List<IEditableField>,
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The looked-up item is unused, but an index outside the list still throws
        // IndexOutOfBoundsException.
        this.`$this_LazyColumn`[index]
        return null
    }
}
