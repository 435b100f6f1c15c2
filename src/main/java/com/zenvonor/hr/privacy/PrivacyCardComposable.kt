/*
 * Holds one PrivacyCard call's ten arguments and its changed flags, so the runtime can replay
 * exactly that call when its scope is invalidated.
 */
package com.zenvonor.hr.privacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts PrivacyCard with its captured arguments on recomposition.
internal class PrivacyCardComposable(
    private val title: Int,
    private val description: Int,
    private val infoTitle: Int,
    private val infoDescription: Int,
    private val isChecked: Boolean,
    private val isEnabled: Boolean,
    private val isRequired: Boolean,
    private val showInfo: Boolean,
    private val onInfoClick: (() -> Unit)?,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The runtime's changedFlags is ignored; `or 1` sets bit 0, the force bit, so PrivacyCard
        // reruns instead of skipping (for example, 6 becomes 7).
        PrivacyCard(title, description, infoTitle, infoDescription, isChecked, isEnabled, isRequired, showInfo, onInfoClick, onCheckedChange, composer, updateChangedFlags(changed or 1))
    }
}
