package com.zenvonor.hr.payroll

import app.p60detail.P60DetailFragmentArgs
import app.payslips.chart.LatestLanvoDexMapper
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel
import en.PayslipsFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The payroll part's view models, built directly (no definition hubs), with the constructor
 * arguments the hub lambdas used (app/di/DefinitionFactory 20-21, app/di2/DefinitionFactory2 22).
 * One module per screen, so that a screen that does not compile yet cannot keep the others out.
 * The terminated-employee banner's TerminatedAccessViewModel is in homeModule.
 */

/**
 * The payslips screen (PayslipsFragment, parametersOf(PayslipsFragmentArgs)): preferences,
 * repository, the latest-payslip mapper, file repository, analytics (EventListener2), crash
 * reporting (ResultCallback) and the starting tab.
 */
val payslipsModule = module {
    factory { LatestLanvoDexMapper() }
    viewModel { params ->
        PayslipsViewModel(get(), get(), get(), get(), get(), get(), get(), params.get<PayslipsFragmentArgs>().startingTab)
    }
}

/** A P60's detail screen (P60DetailFragment, parametersOf(P60DetailFragmentArgs)). */
val p60DetailModule = module {
    viewModel { params -> P60DetailViewModel(get(), get(), params.get<P60DetailFragmentArgs>(), get(), get()) }
}
