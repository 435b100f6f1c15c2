/*
 * Calls the stored handler whenever it is invoked with no arguments.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

internal class SecondaryClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() { onClick() }
}
