package com.zenvonor.hr.documents

import app.documents.list.DocumentsListFragmentArgs
import app.documents.navigation.DocumentDetailsComposeFragmentArgs
import app.documents.navigation.PendingDocumentDetailsFragmentArgs
import app.documents3.DocumentsCategoriesFragmentArgs
import app.documents3.DocumentsCategoriesViewModel
import app.ui.actions.DocumentStatusViewModel
import app.ui4.RepositoryViewModel
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.documents.list.DocumentsListViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The documents part's view models, built directly (no definition hubs), with the constructor
 * arguments of DefinitionFactory's lambdas: the categories screen (kind 0, parameter 0 =
 * DocumentsCategoriesFragmentArgs; its DocumentsSignUseCase is its own, around the repository) and
 * the documents of a category (kind 1, parameter 0 = DocumentsListFragmentArgs) and one document
 * (kind 3, parameter 0 = DocumentDetailsComposeFragmentArgs; the feature flags and the file
 * repository), and who has acknowledged a document (kind 10: parameter 0 = the employee id, which
 * may be absent, parameter 1 = the request status list). The shared-with list's view model adds
 * nothing to BaseViewModel (RepositoryViewModel, as privDebugModule also defines it). A pending
 * document request (kind 2: PendingDocumentDetailsFragmentArgs, the feature flags, the file
 * repository and the crash reporter).
 */
val docsModule = module {
    viewModel { params -> DocumentsCategoriesViewModel(get(), get(), params.get<DocumentsCategoriesFragmentArgs>(), get(), DocumentsSignUseCase(get())) }
    viewModel { params -> DocumentsListViewModel(get(), get(), params.get<DocumentsListFragmentArgs>(), get()) }
    viewModel { params -> DocumentDetailsComposeViewModel(get(), get(), params.get<DocumentDetailsComposeFragmentArgs>(), get(), get()) }
    viewModel { params -> DocumentStatusViewModel(get(), get(), params.get<String?>(0).orEmpty(), params.get<List<DocumentRequestStatusModel>>(1)) }
    viewModel { RepositoryViewModel(get(), get()) }
    viewModel { params -> PendingDocumentsDetailsViewModel(get(), get(), params.get<PendingDocumentDetailsFragmentArgs>(), get(), get(), get()) }
}
