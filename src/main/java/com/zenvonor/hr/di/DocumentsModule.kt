package com.zenvonor.hr.di

import app.di.DefinitionFactory as ComposeDefinitionFactory
import app.di2.DefinitionFactory
import app.di2.DefinitionFactory2
import app.documents.requiretoaccept.RequireToAcceptViewModel
import app.ui.actions.DocumentStatusViewModel
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.documents.list.DocumentsListViewModel
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsViewModel
import com.zenvonor.hr.documents.sign.list.DocumentsSignListViewModel
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureViewModel
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadViewModel
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadStepTwoSharedWithViewModel
import org.koin.dsl.module

/** Documents: lists, details, status, upload, e-signature. */
val documentsModule = module {
    factoryBy<DocumentsListViewModel>(DefinitionFactory(1))
    factoryBy<PendingDocumentsDetailsViewModel>(DefinitionFactory(2))
    factoryBy<DocumentDetailsComposeViewModel>(DefinitionFactory(3))
    factoryBy<DocumentsSignListViewModel>(DefinitionFactory(4))
    factoryBy<DocumentsSignDetailsViewModel>(DefinitionFactory(7))
    factoryBy<DocumentStatusViewModel>(DefinitionFactory(10))
    factoryBy<DocumentsSignSignatureViewModel>(ComposeDefinitionFactory(18))
    factoryBy<DocumentUploadViewModel>(DefinitionFactory2(16))
    factoryBy<DocumentUploadStepTwoViewModel>(DefinitionFactory2(17))
    factoryBy<DocumentUploadStepTwoSharedWithViewModel>(DefinitionFactory2(20))
    factoryBy<RequireToAcceptViewModel>(DefinitionFactory2(21))
}
