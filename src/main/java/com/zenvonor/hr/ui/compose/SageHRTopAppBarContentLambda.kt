package com.zenvonor.hr.ui.compose

import runtime.ComposeScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class SageHRTopAppBarContentLambda(
    val content: Function2<ComposeScope, Int, Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // content runs unless bits 0, 1 and 3 of changedFlags read exactly 2 and G() holds.
        if ((changedFlags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // content receives bits 7-9 of changed moved down to bits 1-3, e.g. 0x80 gives 2.
            content(composer, changed shr 6 and 0xe)
        }
    }
}
