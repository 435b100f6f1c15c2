/*
 * Consumes a pending navigation once: it first marks the view model's state as not navigable, then
 * navigates to the content as NavDirections if the collected state allowed it.
 */
package com.zenvonor.hr.timeoff.maindetails

import androidx.compose.runtime.State
import androidx.navigation.NavDirections
import app.navigation.NavigationLoadedWithContent
import app.utils.ComposeUtils.Companion.navigateTo

internal suspend fun TimeOffMainDetailsFragment.navigateWhenReady(state: State<NavigationLoadedWithContent>) {
    viewModel.navigationState.value = viewModel.navigationState.value.copy(canNavigate = false)
    if (state.value.canNavigate) {
        (state.value.content as NavDirections?)?.let { navigateTo(it) }
    }
}
