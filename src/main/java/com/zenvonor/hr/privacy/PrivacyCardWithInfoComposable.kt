package com.zenvonor.hr.privacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts PrivacyCardWithInfo with its captured arguments on recomposition.
internal class PrivacyCardWithInfoComposable(
    private val title: Int,
    private val description: Int,
    private val infoTitle: Int,
    private val infoDescription: Int,
    private val icon: Int,
    private val isChecked: Boolean,
    private val isEnabled: Boolean,
    private val isRequired: Boolean,
    private val showInfo: Boolean,
    private val showDivider: Boolean,
    private val onInfoClick: () -> Unit,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the changed flags get bit 1 forced; defaults passes through unforced, so the set of
        // parameters that took their defaults stays as first recorded.
        PrivacyCardWithInfo(title, description, infoTitle, infoDescription, icon, isChecked, isEnabled, isRequired, showInfo, showDivider, onInfoClick, onCheckedChange, composer, updateChangedFlags(changed or 1), updateChangedFlags(defaults))
    }
}
