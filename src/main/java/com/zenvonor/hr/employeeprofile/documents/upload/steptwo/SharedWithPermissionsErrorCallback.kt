package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import com.zenvonor.hr.api.responses.RequestResult

// Reports a failed request while checking shared-with permissions.
internal class SharedWithPermissionsErrorCallback(private val viewModel: DocumentUploadStepTwoViewModel) : Function1<RequestResult.Error, Unit>{
    /**
     * Only forwards the error; loading state is not changed here.
     */
    override fun invoke(error: RequestResult.Error) {
        viewModel.handleError(error)
    }
}
