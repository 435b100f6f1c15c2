/*
 * Keeps one shared composable lambda that shows the bank accounts title from string resources,
 * reused rather than rebuilt each time.
 */
package com.zenvonor.hr.api.bank.feature.list

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R

internal object ComposableSingletonsBankAccountsFragmentKt {
    internal val titleLambda: @Composable () -> Unit = {
        Text(stringResource(
                R.string.bankAccounts_title))
    }
}
