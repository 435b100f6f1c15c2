/*
 * Shows the full payslip screen as Compose content inside a Fragment that hides the toolbar. It
 * uses the same graph-scoped BreakdownPayslipViewModel as the breakdown detail screen, built by
 * Koin from this fragment's FullPayslipFragmentArgs. Whichever destination first reads the view
 * model decides which arguments it was created with.
 */
package com.zenvonor.hr.payroll.payslips.breakdown.full

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import app.payslip.ui.FullPayslipFragmentArgs
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class FullPayslipFragment : BaseFragmentMigrationToCompose<BreakdownPayslipViewModel>() {

    private val args by navArgs<FullPayslipFragmentArgs>()
    /**
     * Keyed to payslip_breakdown_graph, so this returns the same instance the detail fragment uses
     * while that graph stays on the back stack.
     */
    private val viewModelLazy: Lazy<BreakdownPayslipViewModel> = koinNavGraphViewModel(R.id.payslip_breakdown_graph) {
        parametersOf(args)
    }

    /**
     * Reading this property triggers the lazy lookup.
     */
    override val viewModel: BreakdownPayslipViewModel get() = viewModelLazy.value
    override fun setObservers() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return AppTheme.createComposeView(this@FullPayslipFragment, themeProvider) { FullPayslipScreenContent(this@FullPayslipFragment) }
    }
}
