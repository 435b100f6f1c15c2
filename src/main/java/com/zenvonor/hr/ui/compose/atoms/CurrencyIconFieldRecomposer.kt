/*
 * Draws a currency value on one vertically centered row, optionally preceded by a caller-supplied
 * icon, with the text taking the width left after the icon.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun CurrencyIconField(
    modifier: Modifier,
    currencyIcon: (@Composable () -> Unit)?,
    currencyValue: String,
    style: TextStyle?
) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // A null currencyIcon skips both the icon and its xSmall spacer, so the text starts flush
        // at the row's start.
        currencyIcon?.let {
            it.invoke()
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.Companion
                    .padding(com.zenvonor.hr.ui.theme.AppTheme.spacing.xSmall)
            )
        }
        // A null style falls back to large_m.
        androidx.compose.material.Text(
            text = currencyValue,
            modifier = androidx.compose.ui.Modifier.Companion
                .weight(1f),
            style = style ?: com.zenvonor.hr.ui.theme.AppTheme.typography.large_m
        )
    }
}
