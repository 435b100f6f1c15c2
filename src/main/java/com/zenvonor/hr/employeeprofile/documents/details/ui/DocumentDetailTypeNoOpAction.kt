/*
 * One shared callback with no arguments; calling it does nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

internal object DocumentDetailTypeNoOpAction : () -> Unit {
    override fun invoke() {}
}
