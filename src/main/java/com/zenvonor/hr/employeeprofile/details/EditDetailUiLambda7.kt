/*
 * Shows the ic_tick drawable as an Icon tinted with the theme's accent colour and padded 24 dp at
 * its end. The other tick icon takes no modifier and uses iconTint.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.themeColors
import kotlin.jvm.internal.Lambda
import resources.loadPainter

internal object EditDetailUiLambda7 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value other than 2, or a composer that is not skipping, draws the icon. For
        // example, changed 0 gives 0, which is not 2.
        if ((changed and 11) != 2 || !composer.skipping) {
            Icon(
                painter = loadPainter(composer, R.drawable.ic_tick),
                contentDescription = "",
                modifier = Modifier.padding(end = 24.dp),
                tint = themeColors(composer).accent,
                composer,
                440,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
