/*
 * Renders a left-arrow navigation icon as a composable lambda for the document categories screen.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import compose.ComposeScope

internal object DocumentsCategoriesNavigationIconLambda : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changed: Int) {
        // Draws unless nothing changed and the composer is allowed to skip
        if ((changed and 0xb) != 0x2 || !(composer as Composer).G()) {
            ComposeComponents.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composer, 6)
        } else {
            // Only reached when changed masks to 2 and G() returned true; changed = 0 masks to 0
            // and draws instead.
            composer as Composer
            composer.U()
        }
    }
}
