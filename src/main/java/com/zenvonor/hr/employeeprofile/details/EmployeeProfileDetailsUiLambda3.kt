/*
 * Builds the direct-reports section heading as one lazy list item. In order, it emits a 24 dp gap,
 * a SectionHeader from the employee_details_direct_reports string, an 8 dp gap and a default
 * Divider.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.SectionHeader
import kotlin.jvm.internal.Lambda
import spacing.spacer
import strings.loadString

internal object EmployeeProfileDetailsUiLambda3 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // This test checks the skip case first, the reverse of the other lambdas, yet it gives the
        // same result. changed = 16 masked with 81 stays 16, so a skipping composer jumps to the
        // group end.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            spacer(
                composer,
                Modifier.height(24.dp)
            )
            SectionHeader(
                text = loadString(composer, R.string.employee_details_direct_reports),
                modifier = null,
                composer,
                0
            )
            spacer(
                composer,
                Modifier.height(8.dp)
            )
            // The Divider gets all default arguments and closes the heading below the 8 dp gap.
            Divider(null, 0L, 0f, 0f, composer, 0, 15)
        }
    }
}
