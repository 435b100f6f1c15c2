/*
 * Produces the PlusIcon for a text field on the edit screen, in the accent colour from AppTheme,
 * sized through s_2.l with 11.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * Plus icon for a text field.
 */
internal object EmployeePersonalInformationEditLambda7 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the masked flags equal 2 and the composer is skipping, the icon from the last
        // composition is kept.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val variant = TextFieldIconVariant.PlusIcon
            // The tint comes from the theme at call time, so the icon follows whatever
            // AppTheme.colors returns for this composer.
            val tint = AppTheme.colors(composer).accent
            PrimaryButton.textFieldIcon(
                variant,
                s_2.l(Modifier, 11f),
                tint,
                composer, 54, 0
            )
        }
    }
}
