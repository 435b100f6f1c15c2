package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption

// Form check: a shared-with option other than none has been chosen.
internal class SharedWithNotNoneCheck(private val viewModel: DocumentUploadStepTwoViewModel) : Function0<Boolean>{
    override fun invoke(): Boolean {
        // Any option except None passes, including Everyone.
        return viewModel.sharedWithOption.value !is DocumentUploadSharedWithOption.None
    }
}
