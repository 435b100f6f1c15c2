package com.zenvonor.hr.api.bank.feature

import app.callbacks.ResultCallback
import app.di2.BankServiceRefresher
import com.zenvonor.hr.api.bank.datalayer.datasource.BankRemoteDataSource
import com.zenvonor.hr.api.bank.datalayer.datasource.IBankRemoteDataSource
import com.zenvonor.hr.api.bank.datalayer.repository.BankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.BankAccountsRepositoryController
import com.zenvonor.hr.api.bank.datalayer.repository.FeatureFlagBankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepositoryController
import com.zenvonor.hr.api.bank.datalayer.service.IBankService
import com.zenvonor.hr.api.bank.feature.details.BankAccountDetailsViewModel
import com.zenvonor.hr.api.bank.feature.list.BankAccountsViewModel
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.service.BackendManager
import kotlin.jvm.internal.Ref
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The personal details part's bank account screens and their data layer, built directly (no
 * definition hubs): the bank service (KoinDefinitions 6: rebuilt when the backend changes), its
 * remote data source (7), the repository (8, behind the controller of AppDefinitions 28), the list
 * (DefinitionLambda 17: parameter 0 = the employee id) and one account's details (18: parameter 0 =
 * the BankAccount).
 */
val persBankModule = module {
    single<IBankService> {
        val retrofitBuilder = get<RetrofitBuilder>()
        val bankService: Ref.ObjectRef<IBankService> = Ref.ObjectRef()
        bankService.element = retrofitBuilder.create(IBankService::class.java)
        get<BackendManager>().setBackendChangeListener(BankServiceRefresher(bankService, retrofitBuilder))
        bankService.element
    }
    single<IBankRemoteDataSource> { BankRemoteDataSource(get()) }
    single<IBankAccountsRepositoryController> { BankAccountsRepositoryController() }
    single<IBankAccountsRepository> { FeatureFlagBankAccountsRepository(BankAccountsRepository(get()), get()) }
    viewModel { params -> BankAccountsViewModel(get(), get(), get(), params.get<String>(), get<ResultCallback>()) }
    viewModel { params -> BankAccountDetailsViewModel(get(), get(), params.get<BankAccount>()) }
}
