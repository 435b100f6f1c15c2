/*
 * Draws the ic_backwards_arrow drawable for the edit screen in the theme's content colour, as a
 * function object taking the composer and its change flags.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.material.A_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import painters.Preconditions

/**
 * Back arrow icon without a content description.
 */
internal object EmployeePersonalInformationEditLambda10 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the masked flags equal 2 while the composer is skipping, the group is skipped; any
        // other case loads the painter and emits the icon again.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            A_2.a(
                Preconditions.painter(composer, R.drawable.ic_backwards_arrow),
                "",
                null,
                AppTheme.colors(composer).content,
                composer, 56, 4
            )
        }
    }
}
