/*
 * Supplies design-time previews of the bank details content and its header. One set renders
 * through HrTheme for light and dark. A second set renders on a plain Material surface in day and
 * night modes. Every preview shares one hard-coded sample account and defaultConfiguration, and
 * every copy callback does nothing.
 */
package com.zenvonor.hr.api.bank.feature.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.tooling.preview.Preview
import com.zenvonor.hr.api.bank.feature.defaultConfiguration
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.ui.theme.HrTheme

@PreviewLightDark
@Composable
fun BankAccountDetailsContentPreview() = HrTheme {
    // Which rows appear depends on defaultConfiguration's field list, and rows with empty sample
    // values are hidden.
    BankAccountDetailsContent(
        bankAccount = previewBankAccount(),
        bankConfiguration = defaultConfiguration,
        onCopyClick = {}
    )
}

@PreviewLightDark
@Composable
fun BankHeaderSectionPreview() = HrTheme {
    BankHeaderSection(
        bankName = "Example Bank",
        usedForPayroll = true
    )
}

/**
 * The two stacked Preview annotations give a light and a night render of the same function. The
 * Surface supplies a background color, because the composables draw none of their own.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewBankHeaderScaffold() {
    Surface(color = MaterialTheme.colors.background) {
        PreviewBankHeaderSection()
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewBankAccountDetailsScaffold() {
    Surface(color = MaterialTheme.colors.background) {
        PreviewBankAccountDetailsContent()
    }
}

@Composable
private fun PreviewBankHeaderSection() {
    BankHeaderSection(bankName = "Bank1", usedForPayroll = true)
}

@Composable
private fun PreviewBankAccountDetailsContent() {
    val account = previewBankAccount()
    BankAccountDetailsContent(
        bankAccount = account,
        bankConfiguration = defaultConfiguration,
        onCopyClick = {}
    )
}

/** The previews' sample account (moved from the piece file BankAccountDetailsUIPreviews.2.kt). */
private fun previewBankAccount(): BankAccount {
    // The arguments are positional, so they must follow the order of BankAccount's constructor
    // parameters. If those parameters were reordered, values of matching types would silently land
    // in the wrong fields.
    return BankAccount(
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
}
