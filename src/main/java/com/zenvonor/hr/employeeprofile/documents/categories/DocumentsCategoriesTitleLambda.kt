/*
 * Renders the documents title text as a composable lambda for the document categories screen.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents
import compose.ComposeScope

internal object DocumentsCategoriesTitleLambda : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changed: Int) {
        // Draws unless nothing changed and the composer is allowed to skip
        if ((changed and 0xb) != 0x2 || !(composer as Composer).G()) {
            ComposeComponents.TitleText(R.string.documents, null, composer, 0, 2)
        } else {
            // Reached only when changed and 0xb equals 2, for example changed = 18, and G()
            // returned true.
            composer as Composer
            composer.U()
        }
    }
}
