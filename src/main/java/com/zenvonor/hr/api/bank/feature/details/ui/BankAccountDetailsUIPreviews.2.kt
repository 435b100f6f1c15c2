package com.zenvonor.hr.api.bank.feature.details.ui

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenvonor.hr.api.bank.feature.getDefaultConfiguration
import com.zenvonor.hr.api.responses.BankAccount

/**
 * Each preview renders twice, once in the default mode and once in night mode, so both themes can
 * be checked side by side.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewBankHeaderScaffold() {
    Surface(color = MaterialTheme.colors.a()) {
        PreviewBankHeaderSection()
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewBankAccountDetailsScaffold() {
    Surface(color = MaterialTheme.colors.a()) {
        PreviewBankAccountDetailsContent()
    }
}

@Composable
private fun PreviewBankHeaderSection() {
    BankHeaderSection(bankName = "Bank1", isDefault = true)
}

@Composable
private fun PreviewBankAccountDetailsContent() {
    // The arguments are positional, so their order must follow the BankAccount constructor; the
    // values are sample data for the preview only.
    val account = BankAccount(
        12,
        true,
        "GB",
        "12345678",
        "Account1-BankAccountName",
        "Savings",
        "123 Main Street",
        "12345",
        "67890",
        "Bank name",
        "111111",
        "22222",
        "GB123456789012345678",
        "ABCDEFGHIJK"
    )
    BankAccountDetailsContent(
        currentBankAccount = account,
        dataConfiguration = getDefaultConfiguration(),
        onSharePayslipClick = {}
    )
}
