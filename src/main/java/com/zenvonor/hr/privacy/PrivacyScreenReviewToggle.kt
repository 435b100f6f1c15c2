/*
 * Inverts the given MutableState's Boolean each time it runs; readers of it recompose.
 */
package com.zenvonor.hr.privacy

import androidx.compose.runtime.MutableState

internal class PrivacyScreenReviewToggle(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
