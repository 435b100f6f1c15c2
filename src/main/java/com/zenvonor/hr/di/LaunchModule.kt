package com.zenvonor.hr.di

import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.di2.DefinitionLambda
import app.di2.ServiceDefinitionFactory
import app.milebex.PromptPolicy
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.splash.SplashViewModel
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.login.routing.RoutingViewModel
import org.koin.dsl.module

/**
 * The first screens' view models: the splash screen and the routing step after sign-in, built as
 * their definition lambdas build them (DefinitionLambda 12, ServiceDefinitionFactory 26).
 */
val launchModule = module {
    // DefinitionLambda 12: the splash arguments are parameter 0
    factoryBy<SplashViewModel>(DefinitionLambda(12))
    // ServiceDefinitionFactory 26
    factoryBy<RoutingViewModel>(ServiceDefinitionFactory(26))
}
