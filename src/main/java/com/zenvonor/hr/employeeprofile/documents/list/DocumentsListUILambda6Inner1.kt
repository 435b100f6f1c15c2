/*
 * Empty, stateless singleton passed as the row's onClick; invoking it does nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.list

internal object DocumentsListUILambda6Inner1 : () -> Unit {
    override fun invoke() {
    }
}
