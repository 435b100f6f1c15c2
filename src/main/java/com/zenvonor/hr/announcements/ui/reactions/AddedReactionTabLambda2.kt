/*
 * Renders AddedReactionTabView with defaultReactions(), tab 0 and the no-op AddedReactionTabEmpty
 * dismiss, with fixed flags 440 and 0.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer

import androidx.compose.runtime.ComposerImpl

val AddedReactionTabLambda2: Function2<Composer?, Int, Unit> = { composer: Composer?, intValue: Int ->
    if ((intValue and 0xb) != 2 || !(composer as ComposerImpl).skipping) {
        AddedReactionTabView(
            reactions = defaultReactions(),
            selectedTab = 0,
            onDismiss = AddedReactionTabEmpty,
            composer = composer,
            updatedChangedFlags = 440,
            defaultFlags = 0
        )
    } else {
        (composer as ComposerImpl).skipToGroupEnd()
    }
}
