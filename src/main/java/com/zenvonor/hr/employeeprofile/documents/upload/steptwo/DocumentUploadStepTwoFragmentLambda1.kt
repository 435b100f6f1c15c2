/*
 * Calls the ShrLoader composable from a singleton lambda that takes a composer and a changed-flags
 * int, and skips that call when Compose reports nothing new.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoFragmentLambda1 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        // When the masked flags equal 0b0010 and the composer may skip, the group ends early and
        // the loader emitted last time stays in place.
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            ShrLoader(com.google.gson.internal.c_2(5), composable, 0)
        }
    }
}
