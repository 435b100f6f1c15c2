package com.zenvonor.hr.api.bank.feature.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.zenvonor.hr.api.bank.feature.BankAccountConfiguration
import com.zenvonor.hr.api.responses.BankAccount
import theme.ProvideAppColors

@PreviewLightDark
@Composable
fun BankAccountDetailsContentPreview() = ProvideAppColors {
    BankAccountDetailsContent(
        bankAccount = BankAccount.mock(),
        bankConfiguration = BankAccountConfiguration.mock(),
        onCopyClick = {}
    )
}

@PreviewLightDark
@Composable
fun BankHeaderSectionPreview() = ProvideAppColors {
    // usedForPayroll is true so the preview shows the badge.
    BankHeaderSection(
        bankName = "Example Bank",
        usedForPayroll = true
    )
}
