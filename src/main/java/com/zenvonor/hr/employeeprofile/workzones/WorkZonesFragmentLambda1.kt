package com.zenvonor.hr.employeeprofile.workzones

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import kotlin.jvm.internal.Lambda

/**
 * Captures nothing, so one shared instance serves every call; when not skipped, it only draws the
 * loader.
 */
internal object WorkZonesFragmentLambda1 : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /** The loader as a composable value, so this (non-composable) lambda can run it. */
    private val loaderBody: @Composable () -> Unit = { ShrLoader() }
    private val loader = composableLambdaInstance(0x5a0e1703, false, loaderBody)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Skips the group when nothing changed and the composer allows skipping.
        if (changed and 0xb == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            loader.invoke(composer, 0)
        }
    }

}
