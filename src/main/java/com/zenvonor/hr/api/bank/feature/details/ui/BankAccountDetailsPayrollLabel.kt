/*
 * Renders the payroll-usage string resource as caption text, keeping the theme's caption style but
 * fixing its line height at 16 sp.
 */
package com.zenvonor.hr.api.bank.feature.details.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R

@Composable
private fun BankAccountDetailsPayrollLabel() {
    Text(
        text = stringResource(R.string.usedForPayroll),
        style = MaterialTheme.typography.caption.copy(
            lineHeight = 16.sp
        )
    )
}
