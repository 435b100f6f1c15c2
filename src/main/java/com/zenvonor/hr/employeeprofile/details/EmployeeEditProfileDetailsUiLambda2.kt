/*
 * Renders a NavigationIcon in its CloseButton variant and passes 0L as its second argument.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.NavigationIcon
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import kotlin.jvm.internal.Lambda

internal object EmployeeEditProfileDetailsUiLambda2 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed is 2 and the composer is skipping, the previous output is kept as it is.
        if ((changed and 11) != 2 || !composer.skipping) {
            NavigationIcon(NavigationIconVariant.CloseButton, 0L, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
