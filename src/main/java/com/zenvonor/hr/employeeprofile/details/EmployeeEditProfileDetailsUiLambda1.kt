/*
 * Renders TopBarTitle from the edit_employment_details string resource, with no modifier.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.TopBarTitle
import kotlin.jvm.internal.Lambda

internal object EmployeeEditProfileDetailsUiLambda1 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips composition only when changed masked with 11 equals 2 and the composer reports
        // that it is skipping. Every other case draws the title again.
        if ((changed and 11) != 2 || !composer.skipping) {
            TopBarTitle(
                resourceId = R.string.edit_employment_details,
                modifier = null,
                composer,
                0,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
