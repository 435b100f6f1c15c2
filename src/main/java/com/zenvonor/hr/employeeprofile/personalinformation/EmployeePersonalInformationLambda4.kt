/*
 * Provides the ChildIcon text field icon on the personal information screen, passing null for the
 * modifier and 0L for the colour to PrimaryButton.textFieldIcon.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant

/**
 * Child icon for a text field with default modifier and colour.
 */
internal object EmployeePersonalInformationLambda4 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the flags masked with 11 equal 2 and the composer is skipping, the call keeps the
        // previous icon.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            PrimaryButton.textFieldIcon(
                TextFieldIconVariant.ChildIcon,
                null,
                0L,
                composer, 6, 6
            )
        }
    }
}
