/*
 * Passed as canSelect to the sample list; it ignores the option and returns Unit.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

internal object DocumentUploadStepTwoSharedWithLambda5Option: Function1<DocumentUploadSharedWithOption, Unit> {
    override fun invoke(option: DocumentUploadSharedWithOption) {}
}
