package com.zenvonor.hr.timeoff.policieslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import app.utils.ComposeUtils.Companion.navigateTo
import app.navigation.NavigationLoadedWithContent
import timeoff.policy.ActionPolicySelectorToTimeOffMainCalendar
import timeoff.policy.TimeOffNavigationData

@Composable
fun PoliciesListFragment.navigateWhenReady(
    state: State<NavigationLoadedWithContent>,
) {
    // Keyed on canNavigate, so the effect restarts only when that flag flips, not on every
    // recomposition.
    LaunchedEffect(
        key1 = state.value.canNavigate,
    ) {
        if (state.value.canNavigate) {
            // Reset the state before navigating so the same content cannot trigger a second
            // navigation.
            viewModel.navigation.update { NavigationLoadedWithContent(null, false) }
            // Null content still clears the flag but leaves the screen where it is.
            val navigationData = state.value.content as TimeOffNavigationData?
            if (navigationData != null) {
                navigateTo(
                    this@navigateWhenReady,
                    ActionPolicySelectorToTimeOffMainCalendar(
                        timeOffRequest = navigationData.timeOff,
                        timeOffConfiguration = navigationData.timeOffConfiguration,
                        bceaConfig = navigationData.bceaConfig
                    )
                )
            }
        }
    }
}
