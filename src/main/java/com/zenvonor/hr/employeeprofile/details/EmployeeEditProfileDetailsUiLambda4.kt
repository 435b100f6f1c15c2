/*
 * Shows the cross drawable as a 16 dp Icon with an empty content description, tinted with the
 * theme's crossTint.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.themeColors
import kotlin.jvm.internal.Lambda
import resources.loadPainter

internal object EmployeeEditProfileDetailsUiLambda4 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws unless changed masked with 11 is 2 and the composer is skipping. For changed 0,
        // the result 0 is not 2, so the icon draws.
        if ((changed and 11) != 2 || !composer.skipping) {
            Icon(
                loadPainter(composer, R.drawable.cross),
                "",
                Modifier.size(16.dp),
                themeColors(composer).crossTint,
                composer,
                440,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
