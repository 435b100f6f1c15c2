/*
 * Renders a TextFieldIcon in its OpenInWebView variant, padded 24 dp at its end. It passes 0L as
 * tint where the other variants read a theme colour.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.compose.atoms.TextFieldIcon
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import kotlin.jvm.internal.Lambda

internal object EmployeeEditProfileDetailsUiLambda6 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any masked changed value other than 2 forces a redraw, even when the composer is
        // skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextFieldIcon(
                TextFieldIconVariant.OpenInWebView,
                Modifier.padding(end = 24.dp),
                0L,
                composer,
                54,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
