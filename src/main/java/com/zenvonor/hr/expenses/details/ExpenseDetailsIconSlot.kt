/*
 * Draws the expense details icon from the money bag drawable, tinted with the theme's iconTint,
 * sized by AppSpacing.iconSize and given an empty description; when the changed check fails it
 * calls U() instead.
 */
package com.zenvonor.hr.expenses.details

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import androidx.compose.ui.Modifier

object ExpenseDetailsIconSlot : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 0x2 || !(composer as Composer).G()) {
            val painter = Md.d_2.K(composer, R.drawable.ic_money_bag_new)
            val iconTint = AppTheme.colors(composer).iconTint
            A_2.a(painter, "", s_2.l(Modifier.a, AppSpacing.iconSize), iconTint, composer, 56, 0)
        } else {
            composer.U()
        }
    }
}
