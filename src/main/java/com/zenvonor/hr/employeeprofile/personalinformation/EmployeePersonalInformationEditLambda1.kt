/*
 * Supplies the edit screen's top bar title, the profile_edit_title string, as a composable
 * function object.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

/**
 * Title of the personal information edit screen.
 */
internal object EmployeePersonalInformationEditLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags masked with 11 equal 2 and the composer is skipping, the title
        // composed before is kept and nothing is re-emitted.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeComponents.topBarTitle(R.string.profile_edit_title, null, composer, 0, 2)
        }
    }
}
