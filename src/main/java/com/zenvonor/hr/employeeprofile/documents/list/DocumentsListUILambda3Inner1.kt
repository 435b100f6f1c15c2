/*
 * Empty, stateless singleton passed as onAddDocument; invoking it does nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.list

internal object DocumentsListUILambda3Inner1 : () -> Unit {
    override fun invoke() {
    }
}
