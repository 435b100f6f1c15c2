/*
 * Renders the card's clear label as a tappable box, routing the tap through FieldCardClearClick so
 * the captured tag state returns to the caller's onClick.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import expensetags.ExpenseTagState

/**
 * Clickable "clear" label with an unbounded ripple; tapping it passes the card's tag state to onClick.
 */
@Composable
internal fun FieldCardClearButton(
    onClick: (ExpenseTagState) -> Unit,
    item: ExpenseTagState
) {
    // The interaction source is remembered so it survives recomposition. The unbounded ripple,
    // sized by AppSpacing.rippleRadius, can spread past the box edges. Role.Button reports it to
    // accessibility as a button.
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = false, radius = AppSpacing.rippleRadius),
            role = Role.Button,
            onClick = FieldCardClearClick(onClick, item)
        )
    ) {
        // Copying body2 keeps its other text settings while only color and weight are replaced.
        Text(
            text = stringResource(R.string.clear),
            style = MaterialTheme.typography.body2.copy(
                color = AppTheme.colors().value,
                fontWeight = O0.q.d
            )
        )
    }
}
