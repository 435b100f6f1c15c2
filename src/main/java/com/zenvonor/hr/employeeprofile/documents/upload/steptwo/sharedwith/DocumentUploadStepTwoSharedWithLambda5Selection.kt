/*
 * Selection callback for the sample list; the chosen option is discarded, so nothing updates.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

internal object DocumentUploadStepTwoSharedWithLambda5Selection: Function1<DocumentUploadSharedWithOption, Unit> {
    override fun invoke(option: DocumentUploadSharedWithOption) {}
}
