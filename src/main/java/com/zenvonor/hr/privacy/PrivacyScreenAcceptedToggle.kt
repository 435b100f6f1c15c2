/*
 * Flips a shared Boolean state on each call; anything reading it recomposes.
 */
package com.zenvonor.hr.privacy

import androidx.compose.runtime.MutableState

internal class PrivacyScreenAcceptedToggle(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
