/*
 * A stateless singleton lambda that either skips or shows ShrLoader when invoked; it captures
 * nothing, so one shared instance serves every call.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import androidx.compose.runtime.Composer
import com.google.gson.internal.c_2
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import kotlin.jvm.internal.Lambda

private object DocumentFragmentLambda : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skip the loader when nothing changed and the composer allows skipping
        if (changed and 0xb == 2 && (composer as Composer).G()) {
            composer.U()
        } else {
            // Zero is passed as the loader's changed flags.
            ShrLoader.show(c_2(5), composer, 0)
        }
    }
}
