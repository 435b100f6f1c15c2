package com.zenvonor.hr.employeeprofile.personalinformation

class EditProfileItemsDefault3(
    val contentType: EditProfileItemsDefault1,
    val items: List<*>
) : Function1<Any?, Any?> {
    /**
     * A non-Number index fails the cast before the list lookup runs.
     */
    override fun invoke(index: Any?): Any? {
        // The default content type is null for every item; the lookup only checks the index.
        items[(index as Number).toInt()]
        return null
    }
}
