/*
 * Shows the cross drawable at 16 dp for the edit screen, tinted with the theme's crossIcon colour,
 * by passing painter, size modifier and tint to A_2.a.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import painters.Preconditions

/**
 * Cross icon sized 16 dp.
 */
internal object EmployeePersonalInformationEditLambda5 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 with a skipping composer keeps the previous icon. Any other case
        // loads the painter and colour again.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = Preconditions.painter(composer, R.drawable.cross)
            // This icon takes crossIcon, not the content or accent colour used by the other icons
            // here.
            val tint = AppTheme.colors(composer).crossIcon
            A_2.a(
                painter,
                "",
                s_2.l(Modifier, 16f),
                tint,
                composer, 440, 0
            )
        }
    }
}
