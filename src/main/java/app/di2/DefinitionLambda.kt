/*
 * Builds the objects of a dependency container on demand, one kind per numeric id. Each instance
 * is fixed to an id at construction. Invoking it with a Koin Scope as receiver, and for some ids a
 * ParametersHolder, constructs that id's object. Collaborators come from the scope by type,
 * usually with no qualifier, so every type a branch asks for must already be registered there or
 * the get call fails. View-model branches also read one caller-supplied value from position 0 of
 * the parameters and combine it with preferences and repositories from the scope.
 */
package app.di2

import android.content.Context




import coil3.ImageLoader

import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsViewModel
import com.zenvonor.hr.api.ApiHelper
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.api.FeatureFlagRepository
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.ISageHRRepositoryController
import com.zenvonor.hr.api.RepositoryController
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepository
import com.zenvonor.hr.api.bank.feature.details.BankAccountDetailsViewModel
import com.zenvonor.hr.api.bank.feature.list.BankAccountsViewModel
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.core.SHRImageRepository
import com.zenvonor.hr.employeeprofile.details.EditableFieldViewModel
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper




import featureflags.store.FeatureFlagStorage
import featureflags.store.FeatureFlagStore
import featureflags.store.FlagStore

import app.preferences.AccountPreferences


import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import company.filter.CompanyFilterFragmentArgs
import company.filter.CompanyFilterViewModel2

import ri.ContextProvider


import app.callbacks.ResultCallback

import meetings.api.ViewDataHolder


import app.employeeprofile2.EmployeePersonalInformationEditFragmentArgs

import app.splash.SplashFragmentArgs
import app.splash.SplashViewModel


/**
 * The Function2 shape lets one class serve as many two-argument definition lambdas; the id is its
 * only state and never changes after construction.
 */
class DefinitionLambda(val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments arrive as Any?, so each branch casts only what it uses; a receiver that is
     * not a Scope, or parameters that are not a ParametersHolder, fail with ClassCastException in
     * the branches that cast them.
     */
    override fun invoke(receiver: Any?, parameters: Any?): Any? {
        // The id given at construction alone picks the body. Renumbering or reordering branches
        // changes what every existing holder of that id builds, and receiver and parameters change meaning per
        // branch.
        return when (id) {
            0 -> {
                val scope = receiver as Scope
                // Looks up FlagStore under the "DebugFailFlagManager" qualifier, not an
                // unqualified FlagStore binding; branch 9 uses the same qualifier, so both resolve
                // the same definition.
                val p = scope.get<FlagStore>(named("DebugFailFlagManager"), null)
                ViewDataHolder(p)
            }
            1 -> {
                val scope = receiver as Scope
                val p = scope.androidContext()
                // Resolved by type from the scope; branches 2 and 8 ask for BackendManager the
                // same way and get whatever that definition yields.
                val b = scope.get<BackendManager>(null, null)
                RetrofitBuilder(p, b)
            }
            2 -> {
                val scope = receiver as Scope
                val p = scope.get<RetrofitBuilder>(null, null)
                val b = scope.get<BackendManager>(null, null)
                val r = scope.get<ResultCallback>(null, null)
                ApiHelper(p, b, r)
            }
            3 -> {
                val scope = receiver as Scope
                val p = scope.androidContext()
                // Builds an ImageLoader from the context and the builder's defaults alone; no
                // further settings are applied here.
                ImageLoader.Builder(p).build()
            }
            4 -> {
                val scope = receiver as Scope
                val p = scope.androidContext()
                // Takes the ImageLoader from the scope instead of building one, so this branch
                // depends on an ImageLoader being registered there.
                val i = scope.get<ImageLoader>(null, null)
                SHRImageRepository(p, i)
            }
            5 -> {
                val scope = receiver as Scope
                val r = scope.get<ISageHRRepository>(null, null)
                GeofencingUseCase(r)
            }
            6 -> {
                val scope = receiver as Scope
                val r = scope.get<ISageHRRepository>(null, null)
                DocumentsSignUseCase(r)
            }
            7 -> {
                val scope = receiver as Scope
                val c = scope.androidContext()
                ContextProvider(c)
            }
            8 -> {
                val scope = receiver as Scope
                val a = scope.get<ApiHelper>(null, null)
                val b = scope.get<BackendManager>(null, null)
                // Constructed directly instead of resolved, so each FeatureFlagRepository made
                // here gets its own new SageHRRepository, separate from what the scope returns for
                // ISageHRRepository.
                val r = SageHRRepository(a, b)
                val l = scope.get<ISageHRRepositoryController>(null, null)
                val c = scope.get<ResultCallback>(null, null)
                FeatureFlagRepository(r, l, c)
            }
            9 -> {
                val scope = receiver as Scope
                val l = scope.get<FlagStore>(named("DebugFailFlagManager"), null)
                RepositoryController(l)
            }
            10 -> {
                // Both arguments are ignored, and every call returns the same Unit.
                Unit
            }
            11 -> {
                // Only the parameters are read and the receiver is never cast, so this branch
                // needs a Context at index 0 but accepts any receiver.
                val params = parameters as ParametersHolder
                val c = params.elementAt<Context>(0, Context::class)
                ViewStateHelper(c)
            }
            12 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                // The caller must pass at least one parameter, with SplashFragmentArgs first; with
                // an empty holder elementAt fails.
                val a = params.elementAt<SplashFragmentArgs>(0, SplashFragmentArgs::class)
                val r = scope.get<AccountPreferences>(null, null)
                val l = scope.get<ISageHRRepository>(null, null)
                // Argument order is preferences, repository, then the caller's value; branches 13
                // to 16 and 18 use the same order, while 17 and 21 do not.
                SplashViewModel(r, l, a)
            }
            13 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                val a = params.elementAt<EmployeePersonalInformationEditFragmentArgs>(0, EmployeePersonalInformationEditFragmentArgs::class)
                val r = scope.get<AccountPreferences>(null, null)
                val l = scope.get<ISageHRRepository>(null, null)
                EmployeePersonalInformationEditViewModel(r, l, a)
            }
            14 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                val a = params.elementAt<IEditableField>(0, IEditableField::class)
                val r = scope.get<AccountPreferences>(null, null)
                val l = scope.get<ISageHRRepository>(null, null)
                EditableFieldViewModel(r, l, a)
            }
            15 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                // Branches 15 and 16 both read a String at index 0, so both view models take the
                // same kind of caller value.
                val a = params.elementAt<String>(0, String::class)
                val r = scope.get<AccountPreferences>(null, null)
                val l = scope.get<ISageHRRepository>(null, null)
                AnnouncementsViewModel(r, l, a)
            }
            16 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                val a = params.elementAt<String>(0, String::class)
                val r = scope.get<AccountPreferences>(null, null)
                val l = scope.get<ISageHRRepository>(null, null)
                AnnouncementsDetailsViewModel(r, l, a)
            }
            17 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                val a = params.elementAt<String>(0, String::class)
                val r = scope.get<AccountPreferences>(null, null)
                // Needs IBankAccountsRepository and ResultCallback from the scope besides the two
                // lookups the other view models use; the caller's String goes in as the fourth
                // constructor argument here, not the third.
                val l = scope.get<IBankAccountsRepository>(null, null)
                val s = scope.get<ISageHRRepository>(null, null)
                val c = scope.get<ResultCallback>(null, null)
                BankAccountsViewModel(r, l, s, a, c)
            }
            18 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                val a = params.elementAt<BankAccount>(0, BankAccount::class)
                val r = scope.get<AccountPreferences>(null, null)
                val l = scope.get<ISageHRRepository>(null, null)
                BankAccountDetailsViewModel(r, l, a)
            }
            19 -> {
                val scope = receiver as Scope
                val s = scope.get<FeatureFlagStorage>(null, null)
                // Branches 19 and 20 build FeatureFlagStore from the same FeatureFlagStorage
                // lookup and differ only in the integer passed second: 1 here, 0 in branch 20.
                FeatureFlagStore(s, 1)
            }
            20 -> {
                val scope = receiver as Scope
                val s = scope.get<FeatureFlagStorage>(null, null)
                FeatureFlagStore(s, 0)
            }
            21 -> {
                val scope = receiver as Scope
                val params = parameters as ParametersHolder
                // Unlike the other view-model branches, the caller's args are passed first, ahead
                // of preferences and repository.
                val a = params.elementAt<CompanyFilterFragmentArgs>(0, CompanyFilterFragmentArgs::class)
                val r = scope.get<AccountPreferences>(null, null)
                val s = scope.get<ISageHRRepository>(null, null)
                CompanyFilterViewModel2(a, r, s)
            }
            else -> {
                // Ids 22 and above are not definitions: those lambdas live in
                // app.di2.DocumentSectionContent, under the same ids.
                throw IllegalArgumentException("No definition with id $id")
            }
        }
    }
}
