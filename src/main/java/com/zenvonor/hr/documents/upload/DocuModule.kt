package com.zenvonor.hr.documents.upload

import app.documents.upload.DocumentUploadStepTwoFragmentArgs
import app.documents.requiretoaccept.RequireToAcceptFragmentArgs
import app.documents.requiretoaccept.RequireToAcceptViewModel
import app.search.DocumentUploadArgs
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadStepTwoSharedWithViewModel
import documentupload.navigation.DocumentUploadStepTwoSharedWithFragmentArgs
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadViewModel
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The document upload part's view models, built directly (no definition hubs), with the
 * constructor arguments of DefinitionFactory2's lambdas: step one (kind 16, parameter 0 =
 * DocumentUploadArgs; the only step that also takes the file repository) and step two (kind 17,
 * parameter 0 = DocumentUploadStepTwoFragmentArgs), who it is shared with (kind 20, parameter 0 =
 * DocumentUploadStepTwoSharedWithFragmentArgs) and the acknowledgement it asks for (kind 21,
 * parameter 0 = RequireToAcceptFragmentArgs).
 */
val docuModule = module {
    viewModel { params -> DocumentUploadViewModel(get(), get(), get(), params.get<DocumentUploadArgs>()) }
    viewModel { params -> DocumentUploadStepTwoViewModel(get(), get(), params.get<DocumentUploadStepTwoFragmentArgs>()) }
    viewModel { params -> DocumentUploadStepTwoSharedWithViewModel(get(), get(), params.get<DocumentUploadStepTwoSharedWithFragmentArgs>()) }
    viewModel { params -> RequireToAcceptViewModel(get(), get(), params.get<RequireToAcceptFragmentArgs>()) }
}
