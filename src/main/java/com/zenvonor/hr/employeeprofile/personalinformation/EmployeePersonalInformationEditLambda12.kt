/*
 * Adds one lazy list item to the edit screen that only places a spacer, built from Modifier with
 * s_2.e and 16.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import spacing.Spacing

/**
 * List item holding a 16 dp high spacer.
 */
internal object EmployeePersonalInformationEditLambda12 : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Item lambdas take the LazyItemScope as well, and test mask 81 against 16 instead of 11
        // against 2. A match while the composer is skipping reuses the previous item.
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            Spacing.spacer(composer, s_2.e(Modifier, 16f))
        }
    }
}
