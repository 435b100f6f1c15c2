/*
 * Wraps a handler with no arguments, so calling this object calls that handler.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

internal class DocumentDetailTypeClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() { onClick() }
}
