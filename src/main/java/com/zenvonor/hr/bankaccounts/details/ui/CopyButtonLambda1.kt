/*
 * Click handler that copies a labelled value and announces it.
 */
package com.zenvonor.hr.bankaccounts.details.ui

import android.content.Context
import clipboard.copyToClipboard

internal class CopyButtonLambda1(val context: Context, val label: String, val value: String, val onCopy: (String) -> Unit, val copied: String) : () -> Unit {
    override fun invoke() {
        // Label and value are joined by a newline.
        copyToClipboard(context, "${label}\n${value}")
        // For example, label "IBAN" and copied "copied" give "IBAN copied".
        onCopy("${label} ${copied}")
    }
}
