package com.zenvonor.hr.payroll.payslips.breakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import payslip.breakdown.navigation.BreakdownPayslipFragmentArgs

/**
 * A payslip's breakdown (the start of payslips_breakdown_navigation, reached from a payslip in the
 * payslips list; written from its callers: the graph, BreakdownPayslipContent,
 * BreakdownPayslipFragmentCallback). Its view model is scoped to payslip_breakdown_graph, so the
 * breakdown detail and the full payslip screens reached from here share it.
 */
class BreakdownPayslipFragment : BaseFragmentMigrationToCompose<BreakdownPayslipViewModel>() {

    internal val args by navArgs<BreakdownPayslipFragmentArgs>()

    override val viewModel: BreakdownPayslipViewModel by koinNavGraphViewModel(R.id.payslip_breakdown_graph) {
        parametersOf(args)
    }

    override fun setObservers() {
        registerErrorObserver { onErrorToast(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The screen draws its own top bar.
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) { BreakdownPayslipScreen(this) }
    }
}
