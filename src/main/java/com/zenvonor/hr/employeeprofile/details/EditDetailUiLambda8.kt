/*
 * Inserts a spacer 16 dp tall as a lazy list item, leaving a vertical gap between the items around
 * it.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import spacing.spacer

internal object EditDetailUiLambda8 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // changed = 16 masked with 81 gives 16. Only that value, with a skipping composer, skips
        // the spacer.
        if ((changed and 81) != 16 || !composer.skipping) {
            spacer(
                composer,
                Modifier.height(16.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
