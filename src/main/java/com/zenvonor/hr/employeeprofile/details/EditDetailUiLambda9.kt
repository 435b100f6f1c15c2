/*
 * Shows the ic_backwards_arrow drawable as an Icon with no description and passes 0L for tint
 * instead of a theme colour.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import kotlin.jvm.internal.Lambda
import resources.loadPainter

internal object EditDetailUiLambda9 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only when changed = 2, which masks to 2, and only while the composer is skipping, is the
        // icon left undrawn.
        if ((changed and 11) != 2 || !composer.skipping) {
            Icon(
                painter = loadPainter(composer, R.drawable.ic_backwards_arrow),
                contentDescription = "",
                modifier = null,
                tint = 0L,
                composer,
                56,
                12
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
