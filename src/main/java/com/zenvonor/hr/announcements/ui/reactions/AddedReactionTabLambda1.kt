/*
 * Kept as a value so callers can pass fixed empty composable content; it reads only its flags and
 * composer.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer

import androidx.compose.runtime.ComposerImpl

val AddedReactionTabLambda1: Function2<Composer?, Int, Unit> = { composer: Composer?, intValue: Int ->
    // Emits nothing; only skips when it may
    if ((intValue and 0xb) == 2) {
        // The cast assumes a ComposerImpl; any other Composer would throw ClassCastException.
        val composerImpl = composer as ComposerImpl
        if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        }
    }
}
