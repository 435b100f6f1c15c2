/*
 * Provides two composables for the bank account details screen: a close-button navigation icon and
 * a title text taken from the bankAccounts_actions string.
 */
package com.zenvonor.hr.api.bank.feature.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.ui.compose.ComposeComponents

@Composable
internal fun closeButtonContent() = ComposeComponents.NavigationIcon(variant = NavigationIconVariant.CloseButton, Color.Unspecified)

/**
 * stringResource resolves the text during composition, so the title follows the current locale.
 */
@Composable
internal fun actionsTitleContent() = Text(
    text = stringResource(R.string.bankAccounts_actions)
)
