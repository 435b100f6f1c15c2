/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

object SelfEmployeeNoop : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
