/*
 * Empty, stateless singleton passed as onDeleteDocument; invoking it does nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.list

internal object DocumentsListUILambda3Inner2 : () -> Unit {
    override fun invoke() {
    }
}
