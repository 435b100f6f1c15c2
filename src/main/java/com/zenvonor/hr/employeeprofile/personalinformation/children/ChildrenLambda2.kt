/*
 * Lazy-list item content that emits a spacer through SpacerHelper, with the spacer's modifier
 * built by s_2.e from Modifier and 8f. One shared INSTANCE serves every item.
 */
package com.zenvonor.hr.employeeprofile.personalinformation.children

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import spacing.SpacerHelper

// Vertical gap item in the children list.
internal class ChildrenLambda2 : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The earlier spacer is reused when the masked change bits equal 16 and the composer is
        // skipping; otherwise it is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SpacerHelper.spacer(composer, s_2.e(Modifier, 8f))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ChildrenLambda2()
    }
}
