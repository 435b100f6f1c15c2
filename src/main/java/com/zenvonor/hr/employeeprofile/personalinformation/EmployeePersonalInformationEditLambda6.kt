/*
 * Draws the RightArrow text field icon on the edit screen via PrimaryButton.textFieldIcon, in the
 * theme's arrowIcon colour, with a padding modifier.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * Right arrow icon for a text field, padded at the end.
 */
internal object EmployeePersonalInformationEditLambda6 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when the flags masked with 11 equal 2 and the composer says it is
        // skipping. Otherwise variant, tint and modifier are rebuilt.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val variant = TextFieldIconVariant.RightArrow
            val tint = AppTheme.colors(composer).arrowIcon
            PrimaryButton.textFieldIcon(
                variant,
                androidx.compose.foundation.layout.a_2.o(
                    Modifier, 0f, 0f, 24f, 0f, 11
                ),
                tint,
                composer, 54, 0
            )
        }
    }
}
