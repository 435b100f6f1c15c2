package com.zenvonor.hr.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer

internal class ExtendedMaterialTheme1(
    private val colors: Colors,
    private val typography: Typography,
    private val shapes: Shapes,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the flags show no change, no forced run, and the composer
        // allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Moves the changed bits of typography, shapes and content down to MaterialTheme's parameter slots
            val i = changedFlags shr 6
            // For example, a caller flag of 1024 in typography's slot becomes 16, which is
            // MaterialTheme's second slot. The final 0 marks no default parameters.
            MaterialTheme(
                colors,
                typography,
                shapes,
                content,
                composer,
                changedFlags and 14 or (i and 112) or (i and 896) or (i and 7168),
                0
            )
        }
    }
}
