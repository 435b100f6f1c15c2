package com.zenvonor.hr.di

import app.attachment.FileProviderAuthority
import app.callbacks.ResultCallback
import coil3.ImageLoader
import com.zenvonor.hr.api.ApiHelper
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.api.FeatureFlagRepository
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.ISageHRRepositoryController
import com.zenvonor.hr.api.RepositoryController
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.attachments.repository.NetworkDownloadManager
import com.zenvonor.hr.core.SHRImageRepository
import featureflags.store.FlagStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The REST client, repositories and use cases (built as their definition lambdas build them). */
val dataModule = module {
    // DefinitionFactory2 27; DefinitionLambda 1, 2, 9, 8, 5, 6, 3, 4
    single { BackendManager(androidContext()) }
    single { RetrofitBuilder(androidContext(), get<BackendManager>()) }
    single { ApiHelper(get<RetrofitBuilder>(), get<BackendManager>(), get<ResultCallback>()) }
    single<ISageHRRepositoryController> { RepositoryController(get<FlagStore>(named("DebugFailFlagManager"))) }
    single<ISageHRRepository> {
        // A SageHRRepository of its own, wrapped with the flag controller.
        FeatureFlagRepository(
            SageHRRepository(get<ApiHelper>(), get<BackendManager>()),
            get<ISageHRRepositoryController>(),
            get<ResultCallback>(),
        )
    }
    single { GeofencingUseCase(get<ISageHRRepository>()) }
    single { DocumentsSignUseCase(get<ISageHRRepository>()) }
    single { ImageLoader.Builder(androidContext()).build() }
    single { SHRImageRepository(androidContext(), get<ImageLoader>()) }
    // DefinitionFactory2 11, 23; ServiceDefinitionFactory 15
    single { NetworkDownloadManager(androidContext()) }
    single { FileProviderAuthority(androidContext()) }
    single { FileRepository(get<NetworkDownloadManager>(), get<FileProviderAuthority>()) }
}
