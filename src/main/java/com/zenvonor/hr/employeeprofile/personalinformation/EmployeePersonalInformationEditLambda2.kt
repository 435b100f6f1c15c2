/*
 * Provides the edit screen's navigation icon by asking ComposeComponents.navigationIcon for the
 * CloseButton variant, with 0L as its second argument.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.compose.NavigationIconVariant

/**
 * Close button navigation icon.
 */
internal object EmployeePersonalInformationEditLambda2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The icon is rebuilt unless the flags masked with 11 equal 2 while the composer is
        // skipping.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeComponents.navigationIcon(
                NavigationIconVariant.CloseButton,
                0L,
                composer, 6
            )
        }
    }
}
