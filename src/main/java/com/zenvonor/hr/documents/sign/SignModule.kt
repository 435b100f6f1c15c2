package com.zenvonor.hr.documents.sign

import app.di.DocumentsSignSignatureStatusFragmentArgs
import app.di.DocumentsSignStatusViewModel
import app.documents2.DocumentsSignListFragmentArgs
import app.obvavel.SellaDorViewModel
import app.signature.DocumentsSignSignatureFragmentArgs
import app.ui4.RepositoryViewModel
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsViewModel
import com.zenvonor.hr.documents.sign.list.DocumentsSignListViewModel
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureViewModel
import download.DocumentDownloader
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import signdetails.DocumentsSignDetailsArgs

/**
 * The document signing part's view models, built directly (no definition hubs), with the
 * constructor arguments of DefinitionFactory's lambdas: the list of documents to sign (kinds 4 and
 * 6, parameter 0 = DocumentsSignListFragmentArgs, the permission checker and the crash reporter)
 * and one document's details (kind 7, parameter 0 = DocumentsSignDetailsArgs; the hub's fourth
 * argument is the downloader that saves the signed copy, one per app). The shared-with list's view
 * model adds nothing to BaseViewModel (RepositoryViewModel, as docsModule also defines it). Every
 * signer's status (kind 5: parameter 0 = DocumentsSignSignatureStatusFragmentArgs, the downloader).
 * Filling in and signing (app/di DefinitionFactory kind 18: parameter 0 =
 * DocumentsSignSignatureFragmentArgs, the image repository that preloads the pages). The page
 * preview's view model adds nothing to BaseViewModel (SellaDorViewModel).
 */
val signModule = module {
    single { DocumentDownloader(androidContext()) }
    viewModel { params -> DocumentsSignListViewModel(get(), get(), params.get<DocumentsSignListFragmentArgs>(), get(), get()) }
    viewModel { params -> DocumentsSignDetailsViewModel(get(), get(), params.get<DocumentsSignDetailsArgs>(), get(), get()) }
    viewModel { RepositoryViewModel(get(), get()) }
    viewModel { SellaDorViewModel(get(), get()) }
    viewModel { params -> DocumentsSignSignatureViewModel(get(), get(), params.get<DocumentsSignSignatureFragmentArgs>(), get()) }
    viewModel { params -> DocumentsSignStatusViewModel(get(), get(), params.get<DocumentsSignSignatureStatusFragmentArgs>(), get()) }
}
