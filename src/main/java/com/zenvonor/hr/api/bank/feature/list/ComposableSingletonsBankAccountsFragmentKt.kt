package com.zenvonor.hr.api.bank.feature.list

import androidx.compose.runtime.Composable
import resources.StringResources
import com.zenvonor.hr.R
import app.editor.compose.ComposeWidgets

internal object ComposableSingletonsBankAccountsFragmentKt {
    /**
     * All callers share this one title lambda instance.
     */
    internal val titleLambda: @Composable () -> Unit = {
        ComposeWidgets.PlainText(StringResources.getString(
                R.string.bankAccounts_title))
    }
}
