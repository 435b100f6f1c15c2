/*
 * Draws an info banner above the options: a PrimaryButton with the tag's infoMessage as its label,
 * an info icon and the theme's info colour, followed by a medium Spacer.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import spacing.Spacer
import state.ExpenseTagState

private class ExpenseTagHeader(
    val item: ExpenseTagState
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(
        p1: LazyItemScope
    ) {
        // Non-custom tags get no banner, even when infoMessage is set.
        if (!item.isCustom) return

        item.infoMessage?.let { msg ->
            PrimaryButton(
                label = msg,
                icon = R.drawable.ic_info_blue_24,
                containerColor = AppTheme.colors.info
            )

            // The Spacer sits inside the let, so the gap appears only when the banner does.
            Spacer(s_2.e(Modifier, AppSpacing.medium))
        }
    }
}
