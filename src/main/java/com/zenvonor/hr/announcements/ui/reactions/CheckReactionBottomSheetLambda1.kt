/*
 * Calls j.a.a with null and zero arguments and the fixed flags 196608, unless the flags masked by
 * 0xb equal 2 while the composer is skipping.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer

import androidx.compose.material3.j
import androidx.compose.runtime.ComposerImpl

val CheckReactionBottomSheetLambda1: Function2<Composer?, Int, Unit> = { composer: Composer?, intValue: Int ->
    if ((intValue and 0xb) != 2 || !(composer as ComposerImpl).skipping) {
        j.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608)
    } else {
        (composer as ComposerImpl).skipToGroupEnd()
    }
}
