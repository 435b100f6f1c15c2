/*
 * Builds the objects that the Koin container hands out: each instance holds a fixed index i, and
 * invoke, given a resolving scope and the caller's parameters, runs the one construction that
 * index selects. In each branch, caller-supplied values are read by position from the parameters
 * holder and shared services are looked up in the scope, so the order of parameters in a branch is
 * a contract with the code that asks for that object. Most branches build view models. Cases 6 and
 * 10 create service clients and register a listener with the backend manager that shares a mutable
 * reference to the new client, while other branches layer data sources and repositories over
 * resolved services. Any index outside 0 to 28 builds the employee profile view model.
 */
package app.di2

import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.bank.datalayer.datasource.BankRemoteDataSource
import com.zenvonor.hr.api.bank.datalayer.datasource.IBankRemoteDataSource
import com.zenvonor.hr.api.bank.datalayer.repository.BankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.FeatureFlagBankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepositoryController
import com.zenvonor.hr.api.bank.datalayer.service.IBankService
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.company.CompanyViewModel
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextFragmentWithFileViewModel
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsViewModel
import com.zenvonor.hr.expenses.details.ExpensesDetailsViewModel
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsRemoteDataSource
import com.zenvonor.hr.meetings.datalayer.repository.FeatureFlagsMeetingsRepository
import com.zenvonor.hr.meetings.datalayer.repository.MeetingsRepositoryImpl
import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel
import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryViewModel
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.SimplifiedCurrencyModel
import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipViewModel
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import com.zenvonor.hr.timeoff.policieslist.PoliciesListViewModel
import com.zenvonor.hr.timesheets.TimesheetsViewModel
import com.zenvonor.hr.timesheets.edit.TimesheetEditViewModel
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import app.expense.details.ExpenseDetailFragmentArgs
import app.timeoff.viewmodel.TimeOffDayPartViewModel
import app.brisanix.SellaDorListViewModel
import app.meetings.signoff.SignOffViewModel
import selectablelist.SelectableListViewModel
import app.permissions.PermissionChecker
import app.norvoto.nav.NorvoToFragmentArgs
import app.norvoto.nav.NorvoToViewModel
import app.preferences.AccountPreferences
import app.milebex.PromptPolicy
import app.login2.LoginSelectionFragmentArgs
import app.login2.LoginSelectionViewModel
import app.alarms.TimesheetsFragmentArgs
import app.timesheet2.TimesheetEditFragmentArgs
import app.main.MessageStateHolder
import app.fulllist.FullListFragmentArgs
import app.callbacks.ResultCallback
import app.callbacks.EventListener2
import app.employeeprofile.actions.EmployeeProfileFragmentArgs
import meetings.api.MeetingsApi
import meetings.api.ViewDataHolder
import timesheets.submit.ui.TimesheetsSubmitFragmentArgs
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeFragmentArgs
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import meetingsdata.MeetingsDataSourceProvider
import featureflags.store.FlagStore
import kotlin.jvm.internal.Ref

/**
 * Dependency definitions, the one built being selected by [i].
 */
class KoinDefinitions(@JvmField val i: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The argument named module is the scope that definitions are resolved from, and it holds the
     * caller's parameters. A lookup with no matching definition, or a parameter missing or of
     * another type at the index read, makes the call fail instead of returning a default.
     */
    override fun invoke(module: Scope, it: ParametersHolder): Any {
        // Because i is a val, an instance always takes the same branch. Every value not listed,
        // including negative ones, goes to the else branch.
        return when (i) {
            0 -> {
                // Index 0 must hold the step-two arguments; this branch reads no other caller
                // parameter.
                val arguments = it.get<MeetingsCreationStepTwoArguments>(0)
                MeetingsCreationStepTwoViewModel(
                    accountPreferences = module.get<AccountPreferences>(),
                    repository = module.get<ISageHRRepository>(),
                    meetingsApi = module.get<MeetingsApi>(),
                    messageState = module.get<MessageStateHolder>(),
                    arguments = arguments,
                )
            }
            1 -> {
                // Both dates are plain strings read by position, start at index 0 and end at index
                // 1, so a caller that swaps them is not caught by any type check.
                val startDate = it.get<String>(0)
                val endDate = it.get<String>(1)
                MeetingsCreationSummaryViewModel(
                    accountPreferences = module.get<AccountPreferences>(),
                    repository = module.get<ISageHRRepository>(),
                    meetingsApi = module.get<MeetingsApi>(),
                    startDate = startDate,
                    endDate = endDate,
                )
            }
            2 -> {
                // Three strings in a fixed order: meeting id at 0, category id at 1 and last date
                // at 2. They are then passed to the constructor positionally, so their order
                // matters both when read and when passed.
                val meetingId = it.get<String>(0)
                val categoryId = it.get<String>(1)
                val lastDate = it.get<String>(2)
                MeetingDetailsViewModel(
                    module.get<AccountPreferences>(),
                    module.get<ISageHRRepository>(),
                    module.get<MeetingsApi>(),
                    module.get<FileRepository>(),
                    module.get<MessageStateHolder>(),
                    meetingId,
                    categoryId,
                    lastDate,
                )
            }
            3 -> {
                // Same parameter layout as case 1: start date at index 0, end date at index 1.
                val startDate = it.get<String>(0)
                val endDate = it.get<String>(1)
                SignOffViewModel(
                    accountPreferences = module.get<AccountPreferences>(),
                    repository = module.get<ISageHRRepository>(),
                    meetingsApi = module.get<MeetingsApi>(),
                    messageState = module.get<MessageStateHolder>(),
                    startDate = startDate,
                    endDate = endDate,
                )
            }
            4 -> {
                // The list arguments are the only caller parameter; the other four constructor
                // arguments come from the scope.
                val fullListFragmentArgs = it.get<FullListFragmentArgs>(0)
                FullListViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    module.get<EventListener2>(),
                    module.get<PermissionChecker>(),
                    fullListFragmentArgs,
                )
            }
            5 -> {
                // Needs no caller parameters, only two scope lookups, with preferences passed as
                // the second constructor argument.
                val accountPreferences = module.get<AccountPreferences>()
                EditTextFragmentWithFileViewModel(
                    module.get<ISageHRRepository>(),
                    accountPreferences,
                )
            }
            6 -> {
                val backendManager = module.get<BackendManager>()
                val retrofitBuilder = module.get<RetrofitBuilder>()
                // The client is kept in a mutable holder rather than a plain local so that this
                // branch and the listener built below share one reference: a new value stored in
                // element by either side is seen by the other.
                val bankService: Ref.ObjectRef<IBankService> = Ref.ObjectRef()
                // The client is created before the listener is registered, so the reference is
                // already filled when the listener receives it.
                bankService.element = retrofitBuilder.create(IBankService::class.java)
                // The listener is given both the shared reference and the same builder that
                // created the first client.
                backendManager.setBackendChangeListener(
                    BankServiceRefresher(
                        bankService,
                        retrofitBuilder,
                    ),
                )
                // Returns the client held at this moment. The caller gets that object itself, not
                // the holder, so a later write to element does not reach a caller that kept the
                // returned object.
                bankService.element
            }
            7 -> {
                val service = module.get<IBankService>()
                // Resolves the service interface from the scope rather than building it here, so
                // the data source gets whatever the scope's definition for that interface
                // supplies.
                BankRemoteDataSource(service)
            }
            8 -> {
                // The concrete repository is built over the resolved remote data source and then
                // wrapped, together with the resolved controller, in the feature-flag repository,
                // which is the object returned.
                FeatureFlagBankAccountsRepository(
                    BankAccountsRepository(module.get<IBankRemoteDataSource>()),
                    module.get<IBankAccountsRepositoryController>(),
                )
            }
            9 -> {
                val viewStateHelper = it.get<ViewStateHelper>(0)
                // Index 0 holds the view state helper and index 1 the fragment arguments; the
                // local's name is kept as it stands.
                val fullListFragmentArgs = it.get<NorvoToFragmentArgs>(1)
                NorvoToViewModel(
                    module.get<AccountPreferences>(),
                    module.get<ISageHRRepository>(),
                    module.get<BackendManager>(),
                    viewStateHelper,
                    module.get<EventListener2>(),
                    module.get<ResultCallback>(),
                    fullListFragmentArgs,
                )
            }
            10 -> {
                val backendManager = module.get<BackendManager>()
                val retrofitBuilder = module.get<RetrofitBuilder>()
                // Same pattern as case 6: a shared mutable holder for the meetings client, filled
                // before the listener is registered.
                val meetingsService: Ref.ObjectRef<IMeetingsService> = Ref.ObjectRef()
                meetingsService.element = retrofitBuilder.create(IMeetingsService::class.java)
                backendManager.setBackendChangeListener(
                    MeetingsServiceRefresher(
                        meetingsService,
                        retrofitBuilder,
                    ),
                )
                // As in case 6, the returned client is the one in the holder at return time.
                meetingsService.element
            }
            11 -> {
                val service = module.get<IMeetingsService>()
                // The meetings data source depends only on the service interface resolved from the
                // scope.
                MeetingsRemoteDataSource(service)
            }
            12 -> {
                // The repository implementation gets a data source provider from the scope rather
                // than the service directly, and the result is wrapped with the resolved view data
                // holder.
                FeatureFlagsMeetingsRepository(
                    MeetingsRepositoryImpl(
                        module.get<MeetingsDataSourceProvider>(),
                    ),
                    module.get<ViewDataHolder>(),
                )
            }
            13 -> {
                // Has no dependencies and reads no parameters; every run of this branch constructs
                // a new holder.
                MessageStateHolder()
            }
            14 -> {
                // Login selection arguments at index 0 are the only caller parameter.
                val args = it.get<LoginSelectionFragmentArgs>(0)
                LoginSelectionViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    module.get<EventListener2>(),
                    module.get<ResultCallback>(),
                    args,
                )
            }
            15 -> {
                // The payslip id is a plain string at index 0; the repository is resolved first
                // and passed as the second constructor argument.
                val payslipId = it.get<String>(0)
                val repository = module.get<ISageHRRepository>()
                BreakdownPayslipViewModel(
                    module.get<AccountPreferences>(),
                    repository,
                    payslipId,
                    module.get<FileRepository>(),
                    module.get<EventListener2>(),
                )
            }
            16 -> {
                // View state helper at index 0 and fragment arguments at index 1; case 17 uses the
                // opposite order, so callers of the two must not be mixed up.
                val viewStateHelper = it.get<ViewStateHelper>(0)
                val appArgs = it.get<TimesheetsFragmentArgs>(1)
                TimesheetsViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    viewStateHelper,
                    appArgs,
                )
            }
            17 -> {
                // Fragment arguments at index 0 and view state helper at index 1, the reverse of
                // case 16.
                val timesheetEditFragmentArgs = it.get<TimesheetEditFragmentArgs>(0)
                val viewStateHelper = it.get<ViewStateHelper>(1)
                TimesheetEditViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    module.get<PermissionChecker>(),
                    timesheetEditFragmentArgs,
                    viewStateHelper,
                    module.get<GeofencingUseCase>(),
                )
            }
            18 -> {
                // Submit fragment arguments at index 0 are the only caller parameter.
                val submitFragmentArgs = it.get<TimesheetsSubmitFragmentArgs>(0)
                TimesheetsSubmitViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    module.get<EventListener2>(),
                    module.get<ResultCallback>(),
                    submitFragmentArgs,
                )
            }
            19 -> {
                // Overtime fragment arguments are read from index 0 only.
                val submitTotalOvertimeFragmentArgs =
                    it.get<TimesheetsSubmitTotalOvertimeFragmentArgs>(
                        0,
                    )
                TimesheetsSubmitTotalOvertimeViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    submitTotalOvertimeFragmentArgs,
                )
            }
            20 -> {
                // The category is a string at index 0; the flag store is the last constructor
                // argument.
                val category = it.get<String>(0)
                EmployeeEditProfileDetailsViewModel(
                    module.get<AccountPreferences>(),
                    module.get<ISageHRRepository>(),
                    category,
                    module.get<FlagStore>(),
                )
            }
            21 -> {
                // Three caller parameters in order: request at 0, request configuration at 1 and
                // the BCEA configuration at 2.
                val request = it.get<TimeOffRequest>(0)
                val timeOffRequestConfiguration = it.get<TimeOffRequestConfiguration>(1)
                val bceaConfiguration = it.get<BCEAConfiguration>(2)
                val repository = module.get<ISageHRRepository>()
                TimeOffMainDetailsViewModel(
                    module.get<AccountPreferences>(),
                    repository,
                    request,
                    timeOffRequestConfiguration,
                    bceaConfiguration,
                )
            }
            22 -> {
                // The read order differs from the constructor order: request type is read first at
                // index 0 but passed after the configuration, which sits at index 1.
                val requestType = it.get<TimeOffRequestType>(0)
                val timeOffRequestConfiguration = it.get<TimeOffRequestConfiguration>(1)
                val timeOffTime = it.get<TimeOffTime>(2)
                val repository = module.get<ISageHRRepository>()
                TimeOffDayPartViewModel(
                    module.get<AccountPreferences>(),
                    repository,
                    timeOffRequestConfiguration,
                    requestType,
                    timeOffTime,
                )
            }
            23 -> {
                // Fragment arguments at index 0 and view state helper at index 1; the arguments
                // are the first constructor argument here, ahead of the repository.
                val args = it.get<ExpenseDetailFragmentArgs>(0)
                val viewStateHelper = it.get<ViewStateHelper>(1)
                ExpensesDetailsViewModel(
                    args,
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    module.get<FileRepository>(),
                    module.get<EventListener2>(),
                )
            }
            24 -> {
                // Takes no caller parameters; preferences are resolved first and passed second.
                val accountPreferences = module.get<AccountPreferences>()
                PoliciesListViewModel(
                    module.get<ISageHRRepository>(),
                    accountPreferences,
                )
            }
            25 -> {
                val simplifiedCurrencyModel = it.get<SimplifiedCurrencyModel>(0)
                val accountPreferences = module.get<AccountPreferences>()
                // The view model is built from the repository and preferences alone, and the value
                // returned from the branch is that view model, as apply returns its receiver.
                SellaDorListViewModel(
                    module.get<ISageHRRepository>(),
                    accountPreferences,
                ).apply {
                    // The holder of the formatted amount is built but not kept
                    MutableLiveData<String>(
                        simplifiedCurrencyModel.run {
                            if (symbolFirst) (
                                currencySymbol +
                                amountFormatted
                            ) else (
                                amountFormatted + currencySymbol
                            )
                        },
                    )
                }
            }
            26 -> {
                // The item array is read from index 0 as an array of ListWidgetItem; its element
                // type is not checked when it is read.
                SelectableListViewModel(
                    it.get<Array<ListWidgetItem>>(0),
                    module.get<AccountPreferences>(),
                    module.get<ISageHRRepository>(),
                )
            }
            27 -> {
                // Needs only the preferences from the scope and no caller parameters.
                PromptPolicy(module.get<AccountPreferences>())
            }
            28 -> {
                // View state helper at index 0; it is passed between the repository and the
                // preferences.
                val viewStateHelper = it.get<ViewStateHelper>(0)
                val accountPreferences = module.get<AccountPreferences>()
                CompanyViewModel(
                    module.get<ISageHRRepository>(),
                    viewStateHelper,
                    accountPreferences,
                )
            }
            else -> {
                // Profile arguments at index 0 and view state helper at index 1. Every index not
                // handled above, not only one particular value, ends up here.
                val args = it.get<EmployeeProfileFragmentArgs>(0)
                val viewStateHelper = it.get<ViewStateHelper>(1)
                EmployeeProfileViewModel(
                    module.get<ISageHRRepository>(),
                    module.get<AccountPreferences>(),
                    module.get<EventListener2>(),
                    viewStateHelper,
                    args,
                )
            }
        }
    }
}
