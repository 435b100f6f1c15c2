/*
 * Bottom bar slot lambda. When showContinueButton is true it draws a 106dp-high BottomAppBar in
 * the theme background colour with the continue button as content; otherwise it emits nothing.
 */
package com.zenvonor.hr.privacy

import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors

internal class PrivacyScreenBottomBar(private val showContinueButton: Boolean, private val onContinue: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // 11 is binary 1011; when bit 0 (force) is clear, the masked flags equal 2 and the
        // composer is skipping, the previous bar is kept.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (showContinueButton) {
            BottomAppBar(Modifier.height(106.dp), appColors(composer).background, 0L, null, 20f, null, composableLambda(composer, -1229080783, true, PrivacyScreenBottomBarContent(onContinue, changed)), composer, 1597446, 44)
        }
    }
}
