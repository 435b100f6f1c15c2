/*
 * Renders a TextFieldIcon in its PlusIcon variant at 11 dp, tinted with the theme's accent colour.
 * EmployeeEditProfileDetailsUiLambda8 draws the same icon with the same arguments.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.compose.atoms.TextFieldIcon
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.themeColors
import kotlin.jvm.internal.Lambda

internal object EmployeeEditProfileDetailsUiLambda5 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A skipping composer with changed equal to 2 leaves this group untouched. Every other
        // case composes the icon again.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextFieldIcon(
                variant = TextFieldIconVariant.PlusIcon,
                modifier = Modifier.size(11.dp),
                tint = themeColors(composer).accent,
                composer,
                54,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
