package com.zenvonor.hr

import com.zenvonor.hr.di.coreModule
import com.zenvonor.hr.di.dataModule
import com.zenvonor.hr.di.launchModule
import com.zenvonor.hr.login.startModule
import com.zenvonor.hr.main.homeModule
import com.zenvonor.hr.company.companyModule
import com.zenvonor.hr.expenses.expModule
import com.zenvonor.hr.timesheets.tsModule
import com.zenvonor.hr.privacy.privModule
import com.zenvonor.hr.privacy.privSettingsModule
import com.zenvonor.hr.privacy.privDebugModule
import com.zenvonor.hr.timeoff.toffModule
import com.zenvonor.hr.timeoff.toffRequestModule
import com.zenvonor.hr.timeoff.toffSummaryModule
import com.zenvonor.hr.goals.goalModule
import com.zenvonor.hr.payroll.payslipsModule
import com.zenvonor.hr.payroll.p60DetailModule
import com.zenvonor.hr.payroll.payslipBreakdownModule
import com.zenvonor.hr.documents.docsModule
import com.zenvonor.hr.ui.uiModule
import com.zenvonor.hr.announcements.annModule
import com.zenvonor.hr.documents.sign.signModule
import com.zenvonor.hr.documents.upload.docuModule
import com.zenvonor.hr.employeeprofile.profModule
import com.zenvonor.hr.employeeprofile.profEditModule
import com.zenvonor.hr.mivitor.feedModule
import com.zenvonor.hr.forms.formsModule
import com.zenvonor.hr.meetings.meetModule
import com.zenvonor.hr.meetings.meetCreateModule
import com.zenvonor.hr.meetings.meetDetailsModule
import com.zenvonor.hr.meetings.meetSignOffModule
import com.zenvonor.hr.meetings.meetStepTwoModule
import com.zenvonor.hr.meetings.meetSummaryModule
import com.zenvonor.hr.employeeprofile.personalinformation.persModule
import com.zenvonor.hr.employeeprofile.personalinformation.persEditModule
import com.zenvonor.hr.employeeprofile.personalinformation.children.persChildrenModule
import com.zenvonor.hr.employeeprofile.emergencycontacts.persEmergencyModule
import com.zenvonor.hr.api.bank.feature.persBankModule
import org.koin.core.module.Module

/*
 * The app's Koin graph, started by SageHRApplication (`startKoin { modules(appModule) }`).
 *
 * The tree holds its Koin definitions as numbered definition lambdas (app/di2: KoinDefinitions,
 * DefinitionFactory, DefinitionFactory2, ServiceDefinitionFactory, DefinitionLambda,
 * ViewModelFactory; app/di: DefinitionFactory; and the Module lambdas in com/zenvonor/hr): each
 * builds one object from the scope and the caller's parameters. The part modules in com/zenvonor/hr/di register each of them
 * under the type its callers ask Koin for: services, preferences and repositories once per app
 * (single), view models and per-screen helpers anew for each request (factory; Koin's view-model
 * resolution builds them through these definitions and keeps them in the owner's ViewModelStore).
 * Where two lambdas build the same class, the fuller one is registered.
 */

/**
 * Every module of the app, in the order Koin loads them; the parts' own modules (start, home) come
 * last so their definitions are the ones used. Each module lives in its own file (com/zenvonor/hr/di,
 * the start and home parts), so a part that is not in the build is left out by dropping its line
 * here: core, data and launch need only the start path's classes; the others go through the
 * definition lambdas, which build classes of every part.
 */
val appModule: List<Module> = listOf(
    coreModule,
    dataModule,
    launchModule,
    startModule,
    privModule,
    privSettingsModule,
    privDebugModule,
    homeModule,
    companyModule,
    expModule,
    tsModule,
    toffModule,
    toffRequestModule,
    toffSummaryModule,
    goalModule,
    payslipsModule,
    p60DetailModule,
    payslipBreakdownModule,
    docsModule,
    uiModule,
    annModule,
    signModule,
    docuModule,
    profModule,
    profEditModule,
    feedModule,
    formsModule,
    meetModule,
    meetCreateModule,
    meetDetailsModule,
    meetSignOffModule,
    meetStepTwoModule,
    meetSummaryModule,
    persModule,
    persEditModule,
    persChildrenModule,
    persEmergencyModule,
    persBankModule,
)
