package com.zenvonor.hr.bankaccounts.details.ui

import android.content.Context
import clipboard.copyToClipboard

/**
 * Click handler that copies a value and then reports it.
 */
internal class BankAccountDetailsContentLambda2(val context: Context, val value: String, val onCopy: (String) -> Unit, val text: String) : () -> Unit {
    override fun invoke() {
        // The copy happens before the callback, so onCopy receives text, not value.
        copyToClipboard(context, value)
        onCopy(text)
    }
}
