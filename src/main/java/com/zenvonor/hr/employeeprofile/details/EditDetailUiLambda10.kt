/*
 * Draws a default Divider as a lazy list item and ignores the item scope it receives.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object EditDetailUiLambda10 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Here the mask is 81 and the target is 16: changed = 16 with a skipping composer leaves
        // the group as it was.
        if ((changed and 81) != 16 || !composer.skipping) {
            Divider(
                null,
                0L,
                0f,
                0f,
                composer,
                0,
                15
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
