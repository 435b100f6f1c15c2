/*
 * Builds the objects behind Koin dependency definitions from one Function2, where the fixed
 * caseIndex picks what gets built. Each invoke call takes a Koin Scope and a ParametersHolder. The
 * chosen branch casts both, pulls shared services from the scope with scope.get, and pulls
 * call-time values with parameters.elementAt. It then constructs and returns one object. The flag
 * branches wrap the unqualified FlagSource, and most other branches build view models from
 * AccountPreferences and ISageHRRepository plus extra services. The only state is the immutable
 * caseIndex, so one instance can serve any number of calls.
 */
package app.di

import android.content.Context
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.core.ImageRepository
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureViewModel
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneViewModel
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import quavivex.QuaviVexListFragmentArgs
import quavivex.QuaviVexViewModel
import org.koin.android.ext.koin.androidContext
import app.obvavel.SellaDorViewModel
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import features.FeatureFlags
import features.FeatureSettings
import features.FeatureToggles
import flags.FlagSource
import featureflags.store.FeatureFlagStorage
import login.LoginFormViewModel
import app.login.LoginFragmentArgs
import app.login.LoginViewModel
import loginflow.LoginViewModelArgs
import meetings.api.MeetingsApi
import app.meetings.navigation.MeetingsListViewModel
import org.koin.core.parameter.ParametersHolder
import app.payslips.chart.LatestLanvoDexMapper
import payslips.PayslipLocalization
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import org.koin.core.scope.Scope
import app.signature.DocumentsSignSignatureFragmentArgs
import app.timeoff.ui2.TimeOffSummaryArgs
import app.timeoff.TimeOffCalendarFragmentArgs
import app.timeoff.TimeOffViewModel

/**
 * Shared body for several small lambdas: composable contents, savers and
 * dependency definitions, selected by [caseIndex].
 */
class DefinitionFactory(
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the case index is kept.
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * Every branch casts p1 to Scope and p2 to ParametersHolder before doing anything else. A bare
     * cast statement still checks the type at runtime, so a wrong argument throws
     * ClassCastException even in branches that never read the parameters.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseIndex) {
            // This case reads the Android Context through androidContext(), so the Koin
            // application must have an Android context registered before FeatureFlagStorage is
            // resolved.
            13 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val context: Context = scope.androidContext()
                FeatureFlagStorage(context)
            }
            14 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // scope.get with a null qualifier and null parameters resolves the unqualified
                // FlagSource definition. Cases 14, 16 and 17 each repeat this lookup, so whether
                // they share one FlagSource depends on how FlagSource itself is declared.
                val flagSource = scope.get(FlagSource::class, null, null) as FlagSource
                FeatureFlags(flagSource)
            }
            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Index 0 is the first value supplied at injection time, for example through
                // parametersOf(args). If the caller supplies nothing, or a value of another type,
                // resolution fails here before any scope lookup.
                val args = parameters.elementAt(0, LoginViewModelArgs::class) as LoginViewModelArgs
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val manager = scope.get(BackendManager::class, null, null) as BackendManager
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                val resultCallback = scope.get(ResultCallback::class, null, null) as ResultCallback
                // The constructor takes preferences before repository, while case 27 passes
                // repository first. Each branch's argument order must match its own constructor.
                LoginViewModel(preferences, repository, manager, eventListener, resultCallback, args)
            }
            16 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val flagSource = scope.get(FlagSource::class, null, null) as FlagSource
                FeatureToggles(flagSource)
            }
            17 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val flagSource = scope.get(FlagSource::class, null, null) as FlagSource
                FeatureSettings(flagSource)
            }
            18 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The signing arguments come from the caller, not from the scope, so each
                // injection site must pass a DocumentsSignSignatureFragmentArgs as its first
                // parameter.
                val args = parameters.elementAt(0, DocumentsSignSignatureFragmentArgs::class) as DocumentsSignSignatureFragmentArgs
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val imageRepository = scope.get(ImageRepository::class, null, null) as ImageRepository
                // args goes third and imageRepository last, which differs from the order of the
                // lookups above.
                DocumentsSignSignatureViewModel(preferences, repository, args, imageRepository)
            }
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                // repository is passed before preferences here, the reverse of the lookup order.
                SellaDorViewModel(repository, preferences)
            }
            20 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The boxed parameter is read through Number and then converted with toInt. For
                // example, parametersOf(42) yields id 42, which becomes the last PayslipsViewModel
                // argument.
                val id = (parameters.elementAt(0, Int::class) as Number).toInt()
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                // Cases 21 and 22 build these same two types with no dependencies.
                val mapper = scope.get(LatestLanvoDexMapper::class, null, null) as LatestLanvoDexMapper
                val localization = scope.get(PayslipLocalization::class, null, null) as PayslipLocalization
                val fileRepository = scope.get(FileRepository::class, null, null) as FileRepository
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                val resultCallback = scope.get(ResultCallback::class, null, null) as ResultCallback
                PayslipsViewModel(preferences, repository, mapper, localization, fileRepository, eventListener, resultCallback, id)
            }
            21 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Nothing is read from either argument. The casts only enforce the definition's
                // argument types.
                LatestLanvoDexMapper()
            }
            22 -> {
                p1 as Scope
                p2 as ParametersHolder
                PayslipLocalization()
            }
            23 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val args = parameters.elementAt(0, QuaviVexListFragmentArgs::class) as QuaviVexListFragmentArgs
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                QuaviVexViewModel(args, preferences, repository)
            }
            24 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Two positional parameters are read: index 0 must be TimeOffSummaryArgs and index
                // 1 must be ViewStateHelper. A caller writing parametersOf(args, helper) satisfies
                // this, and swapping the two fails the type check.
                val args = parameters.elementAt(0, TimeOffSummaryArgs::class) as TimeOffSummaryArgs
                val helper = parameters.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val fileRepository = scope.get(FileRepository::class, null, null) as FileRepository
                TimeOffSummaryViewModel(preferences, repository, args, fileRepository, helper)
            }
            25 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val permissionChecker = scope.get(PermissionChecker::class, null, null) as PermissionChecker
                val resultCallback = scope.get(ResultCallback::class, null, null) as ResultCallback
                // No call-time parameters are used, so this view model can be injected without
                // parametersOf.
                TimeOffListViewModel(preferences, repository, permissionChecker, resultCallback)
            }
            26 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val args = parameters.elementAt(0, TimeOffCalendarFragmentArgs::class) as TimeOffCalendarFragmentArgs
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                TimeOffViewModel(preferences, repository, args)
            }
            27 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // This follows the same lookup pattern as case 15 but takes LoginFragmentArgs and
                // builds a different view model.
                val args = parameters.elementAt(0, LoginFragmentArgs::class) as LoginFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val manager = scope.get(BackendManager::class, null, null) as BackendManager
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                val resultCallback = scope.get(ResultCallback::class, null, null) as ResultCallback
                LoginFormViewModel(repository, preferences, manager, eventListener, resultCallback, args)
            }
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val meetingsApi = scope.get(MeetingsApi::class, null, null) as MeetingsApi
                val permissionChecker = scope.get(PermissionChecker::class, null, null) as PermissionChecker
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                // All five dependencies come from the scope, and no call-time parameters are read.
                MeetingsListViewModel(preferences, repository, meetingsApi, permissionChecker, eventListener)
            }
            else -> {
                // Every caseIndex outside 13 to 28 ends up here, and this branch expects a
                // MeetingType as parameter 0.
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val type = parameters.elementAt(0, MeetingType::class) as MeetingType
                val preferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val meetingsApi = scope.get(MeetingsApi::class, null, null) as MeetingsApi
                // meetingsApi is passed before repository, the reverse of the lookup order.
                MeetingsCreationStepOneViewModel(type, preferences, meetingsApi, repository)
            }
        }
}
