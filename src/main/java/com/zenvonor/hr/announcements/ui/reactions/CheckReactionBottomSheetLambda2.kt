/*
 * Renders ShowReactionsBottomSheet for defaultReactions() on tab 0 with the no-op
 * CheckReactionBottomSheetEmpty dismiss, unless the flags masked by 0xb equal 2 while the composer
 * is skipping.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer

import androidx.compose.runtime.ComposerImpl

val CheckReactionBottomSheetLambda2: Function2<Composer?, Int, Unit> = { composer: Composer?, intValue: Int ->
    if ((intValue and 0xb) != 2 || !(composer as ComposerImpl).skipping) {
        ShowReactionsBottomSheet(defaultReactions(), 0, CheckReactionBottomSheetEmpty, composer, 440)
    } else {
        (composer as ComposerImpl).skipToGroupEnd()
    }
}
