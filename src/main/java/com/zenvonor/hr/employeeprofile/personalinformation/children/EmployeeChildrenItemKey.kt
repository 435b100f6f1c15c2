/*
 * Function that ignores its argument and always returns null, with one shared INSTANCE.
 */
package com.zenvonor.hr.employeeprofile.personalinformation.children

class EmployeeChildrenItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = EmployeeChildrenItemKey()
    }
}
