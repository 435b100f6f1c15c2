package com.zenvonor.hr.di

import app.di2.DefinitionFactory2
import app.di2.DefinitionLambda
import app.di2.KoinDefinitions
import app.di2.ServiceDefinitionFactory
import com.zenvonor.hr.api.bank.datalayer.datasource.IBankRemoteDataSource
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepositoryController
import com.zenvonor.hr.api.bank.datalayer.service.IBankService
import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsRemoteDataSource
import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import meetings.api.MeetingsApi
import meetings.api.ViewDataHolder
import org.koin.dsl.module

/** Bank and meetings services, data sources and repositories. */
val featureDataModule = module {
    singleBy<IBankService>(KoinDefinitions(6))
    singleBy<IBankRemoteDataSource>(KoinDefinitions(7))
    singleBy<IBankAccountsRepositoryController>(DefinitionFactory2(28))
    singleBy<IBankAccountsRepository>(KoinDefinitions(8))
    singleBy<IMeetingsService>(KoinDefinitions(10))
    singleBy<MeetingsRemoteDataSource>(KoinDefinitions(11))
    singleBy<ViewDataHolder>(DefinitionLambda(0))
    singleBy<MeetingsApi>(KoinDefinitions(12))
    singleBy<LocationManager>(ServiceDefinitionFactory(6))
}
