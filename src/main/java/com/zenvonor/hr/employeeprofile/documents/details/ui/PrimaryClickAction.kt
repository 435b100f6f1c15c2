/*
 * Passes a call with no arguments on to the handler it was built with.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

internal class PrimaryClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() { onClick() }
}
