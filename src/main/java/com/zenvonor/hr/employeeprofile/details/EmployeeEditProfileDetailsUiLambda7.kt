/*
 * Renders a TextFieldIcon in its RightArrow variant, padded 24 dp at its end and tinted with the
 * theme's arrowTint.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.compose.atoms.TextFieldIcon
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.themeColors
import kotlin.jvm.internal.Lambda

internal object EmployeeEditProfileDetailsUiLambda7 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For changed = 3, 3 and 11 gives 3, not 2, so the icon draws even while the composer is
        // skipping. Only a masked 2 skips it.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextFieldIcon(
                TextFieldIconVariant.RightArrow,
                Modifier.padding(end = 24.dp),
                themeColors(composer).arrowTint,
                composer,
                54,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
