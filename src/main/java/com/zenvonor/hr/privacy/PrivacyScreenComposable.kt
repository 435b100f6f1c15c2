/*
 * Captures one PrivacyScreen call (welcome text, consent group, two visibility flags, continue
 * callback and changed flags) so the runtime can rerun it when its scope is invalidated.
 */
package com.zenvonor.hr.privacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import consent.ConsentGroup

// Restarts PrivacyScreen with its captured arguments on recomposition.
internal class PrivacyScreenComposable(
    private val welcomeMessage: String,
    private val consentGroup: ConsentGroup,
    private val showReviewHint: Boolean,
    private val showContinueButton: Boolean,
    private val onContinue: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Forcing bit 0 makes the rerun recompose instead of skipping.
        PrivacyScreen(welcomeMessage, consentGroup, showReviewHint, showContinueButton, onContinue, composer, updateChangedFlags(changed or 1))
    }
}
