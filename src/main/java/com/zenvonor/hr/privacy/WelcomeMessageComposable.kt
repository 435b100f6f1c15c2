/*
 * Stores the text and flags of one WelcomeMessage call; on replay bit 0 is forced, so the call
 * recomposes rather than skipping.
 */
package com.zenvonor.hr.privacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts WelcomeMessage with its captured arguments on recomposition.
internal class WelcomeMessageComposable(private val text: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        WelcomeMessage(text, composer, updateChangedFlags(changed or 1))
    }
}
