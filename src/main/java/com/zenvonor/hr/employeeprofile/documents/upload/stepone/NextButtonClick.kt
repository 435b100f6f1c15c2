/*
 * Forwards a button click to onNextClick, adding no arguments or checks.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class NextButtonClick(
    private val onNextClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNextClick()
    }
}
