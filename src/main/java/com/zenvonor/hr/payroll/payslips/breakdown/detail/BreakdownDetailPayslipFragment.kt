/*
 * Shows the payslip breakdown detail screen as Compose content inside a Fragment that hides the
 * toolbar. The view model comes from Koin and is scoped to the payslip_breakdown_graph navigation
 * graph, so other destinations in that graph get the same instance. This fragment's navigation
 * arguments are passed as parameters when Koin builds it.
 */
package com.zenvonor.hr.payroll.payslips.breakdown.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import payslip.breakdown.navigation.BreakdownPayslipFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class BreakdownDetailPayslipFragment : BaseFragmentMigrationToCompose<BreakdownPayslipViewModel>() {

    private val args by navArgs<BreakdownPayslipFragmentArgs>()
    /**
     * Scoped to the graph's back-stack entry, so this screen and FullPayslipFragment share one
     * view model while the graph is on the back stack; the args are used only if this call creates
     * it.
     */
    private val viewModelLazy = koinNavGraphViewModel<BreakdownPayslipViewModel>(R.id.payslip_breakdown_graph) {
        parametersOf(args)
    }

    /**
     * Resolved lazily on first read, so the fragment must already be inside the navigation graph.
     */
    override val viewModel: BreakdownPayslipViewModel get() = viewModelLazy.value
    override fun setObservers() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        // The fragment itself is handed to the screen content.
        return AppTheme.createComposeView(this@BreakdownDetailPayslipFragment, themeProvider) { BreakdownDetailScreenContent(this@BreakdownDetailPayslipFragment) }
    }
}
