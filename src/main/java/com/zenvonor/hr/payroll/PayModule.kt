package com.zenvonor.hr.payroll

import app.p60detail.P60DetailFragmentArgs
import app.payslip.ui.FullPayslipFragmentArgs
import app.payslips.chart.LatestLanvoDexMapper
import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipViewModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel
import en.PayslipsFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import payslip.breakdown.navigation.BreakdownPayslipFragmentArgs

/**
 * The payroll part's view models, built directly (no definition hubs), with the constructor
 * arguments the hub lambdas used (app/di/DefinitionFactory 20-21, app/di2/DefinitionFactory2 22).
 * One module per screen.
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

/**
 * The payslip breakdown graph's view model (BreakdownPayslipFragment, BreakdownDetailPayslipFragment,
 * FullPayslipFragment; koinNavGraphViewModel on payslip_breakdown_graph, parametersOf(their args)):
 * whichever screen creates it passes its navigation arguments, all of which carry the payslip id.
 */
val payslipBreakdownModule = module {
    viewModel { params ->
        val payslipId = params.getOrNull<BreakdownPayslipFragmentArgs>()?.payslipId
            ?: params.get<FullPayslipFragmentArgs>().payslipId
        BreakdownPayslipViewModel(get(), get(), get(), payslipId)
    }
}
