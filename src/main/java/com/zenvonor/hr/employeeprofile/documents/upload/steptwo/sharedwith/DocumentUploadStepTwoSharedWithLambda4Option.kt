/*
 * Option callback for the MultiplePeople row that does nothing with the option it receives.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

internal object DocumentUploadStepTwoSharedWithLambda4Option: Function1<DocumentUploadSharedWithOption, Unit> {
    override fun invoke(option: DocumentUploadSharedWithOption) {}
}
