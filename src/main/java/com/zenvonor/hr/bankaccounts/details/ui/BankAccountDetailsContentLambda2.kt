package com.zenvonor.hr.bankaccounts.details.ui

import android.content.Context
import L6.StringResolver

internal class BankAccountDetailsContentLambda2(val context: Context, val value: String, val onCopy: (String) -> Unit, val text: String) : () -> Unit {
    /**
     * The clipboard is written first, so onCopy runs only after value is copied.
     */
    override fun invoke() {
        StringResolver.copyToClipboard(context, value)
        onCopy(text)
    }
}
