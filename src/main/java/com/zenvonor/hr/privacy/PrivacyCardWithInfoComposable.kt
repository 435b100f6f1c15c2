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
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Twelve parameters take two changed words: the first gets bit 0 forced, the second passes
        // through unforced.
        PrivacyCardWithInfo(title, description, infoTitle, infoDescription, icon, isChecked, isEnabled, isRequired, showInfo, showDivider, onInfoClick, onCheckedChange, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}
