/*
 * Renders a ShrLoader as a composable lambda for the document categories screen.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import compose.ComposeScope

internal object DocumentsCategoriesFragmentLambda : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changed: Int) {
        // Draws unless nothing changed and the composer is allowed to skip
        if ((changed and 0xb) != 0x2 || !(composer as Composer).G()) {
            // With changed = 6, 6 and 0xb is 2, so this runs only if G() returns false; with
            // changed = 1 it always runs.
            ShrLoader(com.google.gson.internal.c_2(5), composer, 0)
        } else {
            composer as Composer
            composer.U()
        }
    }
}
