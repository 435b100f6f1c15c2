/*
 * Compose previews for the bank-account list. The card preview sets usedForPayroll to true, so the
 * badge is shown. The content preview passes an empty list, so only the empty view is rendered.
 */
package com.zenvonor.hr.api.bank.feature.list.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenvonor.hr.api.responses.BankAccount

@Composable
@Preview
fun BankAccountCardPreview() {
    Surface {
        BankAccountCard(
            bankAccount = BankAccount(
                id = 1,
                country = "GB",
                bankName = "Example Bank",
                accountName = "Current account",
                accountNumber = "12345678",
                usedForPayroll = true,
            ),
        )
    }
}

@Composable
@Preview
fun BankAccountsContentPreview() {
    BankAccountsContent(bankAccounts = emptyList(), onClick = {})
}
