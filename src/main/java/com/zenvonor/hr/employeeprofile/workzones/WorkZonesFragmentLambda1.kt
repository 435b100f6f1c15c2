package com.zenvonor.hr.employeeprofile.workzones

import androidx.compose.runtime.Composer
import com.google.gson.internal.c_2
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import kotlin.jvm.internal.Lambda

/**
 * Captures nothing, so one shared instance serves every call; when not skipped, it only draws the
 * loader.
 */
internal object WorkZonesFragmentLambda1 : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Skips the group when nothing changed and the composer allows skipping.
        if (changed and 0xb == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            ShrLoader(c_2(5), composer, 0)
        }
    }

}
