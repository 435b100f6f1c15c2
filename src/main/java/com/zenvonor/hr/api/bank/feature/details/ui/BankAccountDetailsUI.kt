/*
 * Renders a bank account's details as a scrolling column. For each field the account's
 * configuration enables, it shows either a header with the bank name and an optional payroll
 * badge, or a titled value with its own copy button. A single button at the end copies every
 * detail at once. Each copy writes to the clipboard first and then passes a ready-to-show message
 * to onCopyClick for the caller to display.
 */
package com.zenvonor.hr.api.bank.feature.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.api.bank.feature.BankAccountConfiguration
import com.zenvonor.hr.api.bank.feature.BankConfigFields
import com.zenvonor.hr.api.bank.feature.toClipboardText
import com.zenvonor.hr.api.responses.BankAccount
import androidx.compose.ui.res.stringResource
import clipboard.copyToClipboard
import com.zenvonor.hr.ui.theme.appColors
import fields.ImageTextField
import labels.ColoredLabel
import styles.buttonTextStyle

/**
 * Fields appear in the declaration order of BankConfigFields, not in the order of
 * bankConfiguration.fields. The configuration only decides which fields are shown. onCopyClick
 * receives a message about the copy, never the copied text itself.
 */
@Composable
fun BankAccountDetailsContent(
    bankAccount: BankAccount,
    bankConfiguration: BankAccountConfiguration,
    onCopyClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // return@forEach works as a continue here, so a field that is skipped emits nothing, not
        // even its divider.
        BankConfigFields.values().forEach { field ->
            val shouldDisplayField = bankConfiguration.fields.contains(field)
            if (shouldDisplayField.not()) {
                return@forEach
            }
            
            when (field) {
                // BANK_NAME is the only field drawn as a header instead of a copyable row. No
                // empty check applies to it, so it still shows when the bank name is blank.
                BankConfigFields.BANK_NAME -> {
                    Spacer(modifier = Modifier.height(16.dp))
                    BankHeaderSection(
                        bankName = bankAccount.bankName,
                        usedForPayroll = bankAccount.usedForPayroll
                    )
                    HorizontalDivider()
                }

                else -> {
                    val fieldTitle = stringResource(field.resourceId)
                    val fieldValue = field.getValueFromBankAccount(bankAccount)
                    val copiedToClipboard = stringResource(id = R.string.copiedToClipboard)
                    
                    // A field that the configuration enables but that is null or empty on this
                    // account is dropped entirely. For example, an account with no value for an
                    // enabled field shows no title, copy button or divider for it.
                    if (fieldValue.isNullOrEmpty()) {
                        return@forEach
                    }
                    
                    ImageTextField(
                        title = fieldTitle,
                        value = fieldValue,
                        enabled = true,
                        trailingContent = {
                            CopyButton(
                                fieldTitle = fieldTitle,
                                fieldValue = fieldValue,
                                copyMessage = copiedToClipboard,
                                onCopyClick = onCopyClick
                            )
                        }
                    )
                    HorizontalDivider()
                }
            }
        }

        Column {
            Spacer(modifier = Modifier.height(8.dp))
            val allDetailsCopied = stringResource(id = R.string.allDetailsCopied)
            val context = LocalContext.current
            // This text is built during composition from the whole configuration. A click copies
            // the text made for the account as last composed rather than rebuilding it at click
            // time.
            val clipboardText = bankConfiguration.toClipboardText(bankAccount, context.resources)

            Text(
                text = stringResource(id = R.string.copyAllButton),
                modifier = Modifier.clickable {
                    copyToClipboard(context, clipboardText)
                    // Unlike CopyButton, this sends the fixed all-details string with no field
                    // title in front of it.
                    onCopyClick(allDetailsCopied)
                },
                style = buttonTextStyle()
            )
        }
    }
}

/**
 * Lays out the bank name with a payroll badge beside it when usedForPayroll is true, then adds 8dp
 * of space below.
 */
@Composable
fun BankHeaderSection(
    bankName: String,
    usedForPayroll: Boolean
) {
    Column {
        Row(
            modifier = Modifier.padding(end = 24.dp)
        ) {
            // The weights are 1f for the name and 0.1f for the spacer. After the badge is
            // measured, the name gets about 91 percent (1 / 1.1) of the remaining width and wraps
            // within it. Without the badge, the name takes the whole row.
            Text(
                text = bankName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                )
            )

            if (usedForPayroll) {
                Spacer(modifier = Modifier.weight(0.1f))
                ColoredLabel(color = appColors().payrollBadge) {
                    Text(text = stringResource(id = R.string.payrollText))
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Copies the title and value on two lines and reports the title, a space, then copyMessage. For
 * example, title T and value V put "T\nV" on the clipboard and send "T " followed by copyMessage.
 */
@Composable
fun CopyButton(fieldTitle: String, fieldValue: String, copyMessage: String, onCopyClick: (String) -> Unit) {
    // The context is read here in composable scope, because CompositionLocals such as LocalContext
    // cannot be read inside the click lambda.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(end = 24.dp)
            .clickable {
                copyToClipboard(
                    context, "$fieldTitle\n$fieldValue"
                )
                onCopyClick("$fieldTitle $copyMessage")
            }
    ) {
        Text(
            text = stringResource(id = R.string.copyButton),
            style = buttonTextStyle()
        )
    }
}
