/*
 * Refresh callback for the sample list that does nothing when invoked.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

internal object DocumentUploadStepTwoSharedWithLambda5Callback: Function0<Unit> {
    override fun invoke() {}
}
