package com.zenvonor.hr.employeeprofile.details

// Default content type of a list item: null for every item.
object ProfileItemsDefault1
    : Function1<Any?, Any?> {
    // The item argument is ignored, so every item shares the same null content type.
    override fun invoke(it: Any?): Any? {
        return null
    }
}
