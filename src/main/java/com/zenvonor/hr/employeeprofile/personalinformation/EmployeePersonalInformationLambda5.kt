/*
 * Draws the RightArrow text field icon on the personal information screen through
 * PrimaryButton.textFieldIcon, using the theme's arrowIcon colour and a padding modifier.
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
internal object EmployeePersonalInformationLambda5 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The icon is rebuilt unless the masked flags equal 2 while the composer is skipping.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            PrimaryButton.textFieldIcon(
                TextFieldIconVariant.RightArrow,
                androidx.compose.foundation.layout.a_2.o(
                    Modifier, 0f, 0f, 24f, 0f, 11
                ),
                AppTheme.colors(composer).arrowIcon,
                composer, 54, 0
            )
        }
    }
}
