package com.zenvonor.hr.api.bank.feature.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import app.editor.compose.ComposeWidgets

@Composable
internal fun closeButtonContent() = ComposeWidgets.NavigationIcon(variant = NavigationIconVariant.CloseButton, 0L)

/**
 * The title is read through stringResource, so it follows the current locale.
 */
@Composable
internal fun actionsTitleContent() = ComposeWidgets.PlainText(
    text = stringResource(R.string.bankAccounts_actions)
)
