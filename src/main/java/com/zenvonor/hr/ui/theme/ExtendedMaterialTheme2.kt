package com.zenvonor.hr.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import themeconfig.AppDimens
import themeconfig.TypographyScale

internal class ExtendedMaterialTheme2(
    private val colors: Colors,
    private val dimens: AppDimens,
    private val typographyScale: TypographyScale,
    private val typography: Typography,
    private val shapes: Shapes,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Re-runs ExtendedMaterialTheme with all six captured arguments.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // This shadows the incoming changed value, so only the captured flags are passed on, with
        // the force bit set.
        val changed = updateChangedFlags(changedFlags or 1)
        ExtendedMaterialTheme(
            colors,
            dimens,
            typographyScale,
            typography,
            shapes,
            content,
            composer,
            changed
        )
    }
}
