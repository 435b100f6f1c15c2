/*
 * Shows the ic_tick drawable as an Icon with no description, tinted with the theme's iconTint, and
 * draws it only when recomposition cannot skip it.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.themeColors
import kotlin.jvm.internal.Lambda
import resources.loadPainter

internal object EditDetailUiLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 11 gives 2, so a skipping composer takes the else branch. Any
        // other masked value draws the icon.
        if ((changed and 11) != 2 || !composer.skipping) {
            Icon(
                painter = loadPainter(composer, R.drawable.ic_tick),
                contentDescription = "",
                modifier = null,
                tint = themeColors(composer).iconTint,
                composer,
                56,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
