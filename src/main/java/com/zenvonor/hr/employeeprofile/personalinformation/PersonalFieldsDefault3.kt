package com.zenvonor.hr.employeeprofile.personalinformation

class PersonalFieldsDefault3(
    val contentType: PersonalFieldsDefault1,
    val items: ArrayList<*>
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
