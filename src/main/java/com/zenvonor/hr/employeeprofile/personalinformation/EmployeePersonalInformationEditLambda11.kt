/*
 * Shows the ic_tick drawable for the edit screen in the theme's accent colour, with the painter
 * and tint resolved before the A_2.a call that also receives a padded Modifier.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.material.A_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import painters.Preconditions

/**
 * Tick icon with end padding.
 */
internal object EmployeePersonalInformationEditLambda11 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A match of mask 11 against 2 while the composer is skipping keeps the previous tick and
        // reads no theme colour.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = Preconditions.painter(composer, R.drawable.ic_tick)
            val tint = AppTheme.colors(composer).accent
            // The padding call puts 24 dp in its third side slot and 0 in the other three.
            A_2.a(
                painter,
                "",
                androidx.compose.foundation.layout.a_2.o(
                    Modifier, 0f, 0f, 24f, 0f, 11
                ),
                tint,
                composer, 440, 0
            )
        }
    }
}
