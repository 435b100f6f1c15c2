/*
 * Returns keySelector's result for items[index]; an out-of-range index throws, and this selector
 * always yields null.
 */
package com.zenvonor.hr.employeeprofile.personalinformation.children

import app.employee.children.Child

class EmployeeChildrenItemsIndexed(val keySelector: EmployeeChildrenItemKey, val items: List<Child>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keySelector(items[index])
    }

}
