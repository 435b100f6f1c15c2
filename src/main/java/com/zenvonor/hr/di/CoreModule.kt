package com.zenvonor.hr.di

import android.content.Context
import android.content.SharedPreferences
import app.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.di2.DefinitionLambda
import app.di2.ServiceDefinitionFactory
import app.main.MessageStateHolder
import app.milebex.PromptPolicy
import app.performance.PerformanceNamingProvider
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.AccountSwitchingModuleSingle1
import com.zenvonor.hr.EnvironmentModuleSingle3
import com.zenvonor.hr.LaunchModuleSingle1
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.preferences.SecurityPreferences
import com.zenvonor.hr.ui.theme.ThemeSettings
import com.zenvonor.hr.ui.views.ViewStateHelper
import featureflags.store.FeatureFlagStorage
import featureflags.store.FlagStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Preferences, analytics, flags and other app-wide services. These are built here as their
 * definition lambdas build them (the lambda and case are named on each line), so the start of the
 * app does not depend on every feature class those lambdas also build.
 */
val coreModule = module {
    // DefinitionFactory2 (default case)
    single<SharedPreferences> { androidContext().getSharedPreferences("release", Context.MODE_PRIVATE) }
    // EnvironmentModuleSingle3; ServiceDefinitionFactory 2, 3, 4
    singleBy<AccountPreferences>(EnvironmentModuleSingle3())
    singleBy<SecurityPreferences>(ServiceDefinitionFactory(2))
    singleBy<EventListener2>(ServiceDefinitionFactory(3))
    singleBy<ResultCallback>(ServiceDefinitionFactory(4))
    // AccountSwitchingModuleSingle1
    singleBy<AccountManager>(AccountSwitchingModuleSingle1())
    // DefinitionFactory2 18, 0
    single { PermissionChecker(get<Context>()) }
    // DefinitionFactory 19, KoinDefinitions 27
    single { PerformanceNamingProvider(get<AccountPreferences>()) }
    single { PromptPolicy(get<AccountPreferences>()) }
    // KoinDefinitions 13: a new holder for every request
    factory { MessageStateHolder() }
    // DefinitionLambda 11: built from the caller's Context (parameter 0)
    factoryBy<ViewStateHelper>(DefinitionLambda(11))
    // app/di DefinitionFactory 13
    single { FeatureFlagStorage(androidContext()) }
    // DefinitionLambda 19 (feature flags) and 20 (debug flags)
    singleBy<FlagStore>(DefinitionLambda(19))
    singleBy<FlagStore>(DefinitionLambda(19), named("FeatureFlagManager"))
    singleBy<FlagStore>(DefinitionLambda(20), named("DebugFailFlagManager"))
    // LaunchModuleSingle1
    singleBy<ThemeSettings>(LaunchModuleSingle1())
}
