package com.zenvonor.hr.timeoff.policieslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import app.utils.ComposeUtils.Companion.navigateTo
import app.navigation.NavigationLoadedWithContent
import kotlinx.coroutines.flow.MutableStateFlow
import timeoff.policy.ActionPolicySelectorFragmentToTimeOffMainCalendarFragment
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
            (viewModel.detailState as MutableStateFlow<NavigationLoadedWithContent>).update { NavigationLoadedWithContent(false, null) }
            // Null content still clears the flag but leaves the screen where it is.
            val navigationData = state.value.content as TimeOffNavigationData?
            if (navigationData != null) {
                this@navigateWhenReady.navigateTo(
                    ActionPolicySelectorFragmentToTimeOffMainCalendarFragment(
                        timeOffRequest = navigationData.timeOff,
                        requestConfiguration = navigationData.timeOffConfiguration,
                        bceaConfiguration = navigationData.bceaConfig
                    )
                )
            }
        }
    }
}
