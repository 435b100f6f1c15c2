package com.zenvonor.hr.payroll.payslips.breakdown.full

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.utils.ComposeUtils.Companion.popBackStack
import com.zenvonor.hr.R
import com.zenvonor.hr.payroll.payslips.breakdown.toFormRenderer
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold

/**
 * The whole payslip on one screen (written from its caller, FullPayslipFragment): every section of
 * the payslip's country layout, read only (taps open nothing here).
 */
@Composable
internal fun FullPayslipScreenContent(fragment: FullPayslipFragment) {
    val payslip = fragment.viewModel.breakdown.collectAsState().value
    AppScaffold(
        title = { Text(stringResource(R.string.full_payslip_title)) },
        containerColor = appColors().background,
        onNavigationIconClick = { fragment.popBackStack() },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            payslip?.toFormRenderer(full = true)?.render { }
        }
    }
}
