/*
 * Renders the bank-account list screen in Compose. BankAccountsContent either shows the empty
 * state or shows a fixed header image above a scrolling column, and that column holds one
 * BankAccountCard per account. Each card sends its own account to the shared onClick callback. A
 * card shows the bank name, an optional payroll badge, the account name and the account number
 * after it passes through hideAccountNumber('*'). The only state kept here is the remembered
 * scroll position.
 */
package com.zenvonor.hr.api.bank.feature.list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.responses.hideAccountNumber
import components.ImageTextField
import components.SectionHeader
import com.zenvonor.hr.ui.theme.appColors
import app.editor.compose.TintedSurface

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BankAccountCard(
    bankAccount: BankAccount,
    onClick: (account: BankAccount) -> Unit = {},
) {
    // The colour is read once so that the background and contentColorFor get the same value.
    // contentColorFor returns the matching content colour only when the colour is one of the
    // theme's colours; otherwise it falls back to the current content colour.
    val cardColor = appColors().cardBackground
    // The lambda wraps the tap so that the caller receives the tapped account instead of a
    // no-argument event.
    Card(
        onClick = { onClick(bankAccount) },
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(8.dp), spotColor = appColors().cardShadow),
        enabled = true,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = cardColor,
        contentColor = contentColorFor(cardColor),
        elevation = 1.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Row {
                // In a Row, children without a weight are measured first, and the space left is
                // split by weight. With the badge shown and 220dp left, the name gets 200dp
                // (1/1.1) and the spacer gets 20dp (0.1/1.1). Without the badge, the name takes
                // all the width.
                Text(
                    text = bankAccount.bankName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    ),
                )
                // The spacer and badge appear only for payroll accounts, so other cards have no
                // gap at the right of the title row.
                if (bankAccount.usedForPayroll) {
                    Spacer(modifier = Modifier.weight(0.1f))
                    TintedSurface(containerColor = appColors().payrollBadge, borderColor = null) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                textAlign = TextAlign.Center,
                                text = stringResource(R.string.usedForPayroll),
                                style = MaterialTheme.typography.body2.copy(
                                    fontSize = 10.sp,
                                    lineHeight = 14.sp,
                                    letterSpacing = 0.00005.em,
                                )
                            )
                        }
                    }
                }
            }

            // Above the divider there is more space (16dp) than below it (8dp), which separates
            // the title row from the detail fields.
            Spacer(modifier = Modifier.height(16.dp))
            Divider()
            Spacer(modifier = Modifier.height(8.dp))

            ImageTextField(
                label = stringResource(R.string.accountName),
                initialValue = bankAccount.accountName,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Divider()
            Spacer(modifier = Modifier.height(8.dp))
            // The account number is passed through hideAccountNumber with '*' before it is given
            // to the field.
            ImageTextField(
                label = stringResource(R.string.accountNumber),
                initialValue = bankAccount.accountNumber.hideAccountNumber('*'),
            )
        }
    }
}

@Composable
fun BankAccountsContent(
    bankAccounts: List<BankAccount>,
    onClick: (account: BankAccount) -> Unit = {},
) {
    // An empty list shows only the empty view: no header image, section header or cards.
    if (bankAccounts.isEmpty()) {
        BankAccountsEmptyView()
    } else {
        // The outer Column keeps the header image out of the scrollable area, so only the inner
        // column scrolls.
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors().headerBackground),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.connect_bank__over_light),
                    contentDescription = "",
                    modifier = Modifier.height(150.dp),
                )

                Spacer(modifier = Modifier.height(15.dp))
            }

            // spacedBy adds 16dp between every child, on top of the explicit Spacers. For example,
            // the leading 8dp spacer is followed by another 16dp before the section header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp), // Uniform spacing
            ) {
                Spacer(modifier = Modifier.height(8.dp))

                // The header and its 8dp spacer share a nested Column, so spacedBy does not apply
                // between them. The gap from the header to the first card is 8dp + 16dp = 24dp.
                Column {
                    SectionHeader(
                        modifier = Modifier.background(Color.Transparent),
                        text = stringResource(id = R.string.bankAccountsListHeader),
                        padding = 16.dp,
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
                // This is a plain Column, not a lazy list, so every card is composed in list order
                // even when it is off screen.
                bankAccounts.apply {
                    forEach { bankAccount ->
                        BankAccountCard(bankAccount, onClick)
                    }
                }
                // With the 16dp spacedBy gap before it, the space after the last card totals 32dp.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The image here is 139dp tall, a little less than the 150dp header in the list. The whole group
 * is centred horizontally.
 */
@Composable
fun BankAccountsEmptyView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.connect_bank__over_light),
            contentDescription = "",
            modifier = Modifier.height(139.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.emptyBankAccountTitle),
            lineHeight = 24.sp,
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The subtitle is centred because it may wrap onto several lines. Its 19.5sp line height
        // is 1.5 times its 13sp font size.
        Text(
            text = stringResource(id = R.string.emptyBankAccountSubtitle),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            lineHeight = 19.5.sp,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Normal),
        )
    }
}
