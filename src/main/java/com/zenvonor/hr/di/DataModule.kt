/*
 * Registers the REST client, the repositories, image loading and file handling as Koin singletons.
 * Most come from numbered definition lambdas passed through singleBy, which runs the lambda with
 * the resolving scope and its parameters, so each lambda resolves its own dependencies at that
 * point. Koin builds a single on its first request and caches it afterwards, so the order of these
 * lines does not decide the order of construction.
 */
package com.zenvonor.hr.di

import app.attachment.FileProviderAuthority
import app.di2.DefinitionLambda
import app.di2.ServiceDefinitionFactory
import coil3.ImageLoader
import com.zenvonor.hr.api.ApiHelper
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.ISageHRRepositoryController
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.attachments.repository.NetworkDownloadManager
import com.zenvonor.hr.core.SHRImageRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The REST client, repositories and use cases (built as their definition lambdas build them). */
val dataModule = module {
    // DefinitionFactory2 27; DefinitionLambda 1, 2, 9, 8, 5, 6, 3, 4
    single { BackendManager(androidContext()) }
    // singleBy casts the lambda to a (Scope, ParametersHolder) function and calls it once; every
    // later request gets the cached result.
    singleBy<RetrofitBuilder>(DefinitionLambda(1))
    singleBy<ApiHelper>(DefinitionLambda(2))
    singleBy<ISageHRRepositoryController>(DefinitionLambda(9))
    // A SageHRRepository of its own, wrapped with the flag controller.
    singleBy<ISageHRRepository>(DefinitionLambda(8))
    singleBy<GeofencingUseCase>(DefinitionLambda(5))
    singleBy<DocumentsSignUseCase>(DefinitionLambda(6))
    singleBy<ImageLoader>(DefinitionLambda(3))
    singleBy<SHRImageRepository>(DefinitionLambda(4))
    // DefinitionFactory2 11, 23; ServiceDefinitionFactory 15
    single { NetworkDownloadManager(androidContext()) }
    single { FileProviderAuthority(androidContext()) }
    // Built from a ServiceDefinitionFactory rather than a DefinitionLambda, but singleBy calls it
    // the same way.
    singleBy<FileRepository>(ServiceDefinitionFactory(15))
}
