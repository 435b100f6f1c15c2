package com.zenvonor.hr.employeeprofile.personalinformation

/** Default content type of the list items: none. */
object EditProfileItemsDefault1 : Function1<Any?, Any?> {
    /**
     * Returning null gives every item the same content type.
     */
    override fun invoke(item: Any?): Any? { return null }
}
