package com.zenvonor.hr.payroll.payslips.breakdown.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.utils.ComposeUtils.Companion.popBackStack
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold

/**
 * The breakdown item the user tapped on the breakdown screen (written from its caller,
 * BreakdownDetailPayslipFragment): its title in the top bar and its detail content below.
 */
@Composable
internal fun BreakdownDetailScreenContent(fragment: BreakdownDetailPayslipFragment) {
    val item = fragment.viewModel.selectedItem.collectAsState().value
    val resources = LocalContext.current.resources
    AppScaffold(
        title = { Text(item?.text?.resolve(resources)?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.payslip_detail)) },
        containerColor = appColors().background,
        onNavigationIconClick = { fragment.popBackStack() },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // FormItem.update is the item's detail content (a composable in its compiled form).
            item?.update(currentComposer, 0)
        }
    }
}
