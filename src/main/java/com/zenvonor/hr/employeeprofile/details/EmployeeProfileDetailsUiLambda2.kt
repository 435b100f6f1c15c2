/*
 * Wraps DetailsTopBarAction in a composable lambda and passes 0 as its changed flags.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object EmployeeProfileDetailsUiLambda2 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when changed masked with 11 is 2 and the composer is skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            DetailsTopBarAction(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
