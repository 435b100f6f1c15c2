/*
 * Compose lambda that draws the RightArrow icon tinted with the theme's iconColor; callers share
 * the single companion instance.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal class EmergencyContactsArrow : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Changed 2 masked with 0xb stays 2; with G() also true only U() runs and no icon is
        // drawn.
        if ((changed and 0xb) == 2 && (composer as Composer).G()) {
            composer.U()
        } else {
            PrimaryButton.icon(
                TextFieldIconVariant.RightArrow,
                a_2.o(androidx.compose.ui.Modifier.a, 0.0f, 0.0f, 24.0f, 0.0f, 11),
                AppTheme.colors(composer).iconColor,
                composer,
                54,
                0
            )
        }
    }
    public companion object {
        public val instance: EmergencyContactsArrow = EmergencyContactsArrow()

    }
}
