package com.zenvonor.hr.timeoff.policieslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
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
        navigateIfReady(state)
    }
}

/**
 * When the navigation state says so, clears it and opens the request details for its content
 * (the body of [navigateWhenReady]'s effect).
 */
fun PoliciesListFragment.navigateIfReady(state: State<NavigationLoadedWithContent>) {
    if (state.value.canNavigate) {
        // Reset the state before navigating so the same content cannot trigger a second
        // navigation.
        (viewModel.detailState as MutableStateFlow<NavigationLoadedWithContent>).update { NavigationLoadedWithContent(false, null) }
        // Null content still clears the flag but leaves the screen where it is.
        val navigationData = state.value.content as TimeOffNavigationData?
        if (navigationData != null) {
            this@navigateIfReady.navigateTo(
                ActionPolicySelectorFragmentToTimeOffMainCalendarFragment(
                    timeOffRequest = navigationData.timeOff,
                    requestConfiguration = navigationData.timeOffConfiguration,
                    bceaConfiguration = navigationData.bceaConfig
                )
            )
        }
    }
}

/**
 * The effect the policies screen's content keys on its navigation state
 * (PoliciesListFragment's onCreateView effect): [navigateIfReady] in the effect's coroutine.
 */
fun policiesListNavigationEffect(
    fragment: PoliciesListFragment,
    state: State<NavigationLoadedWithContent>,
): suspend CoroutineScope.() -> Unit = { fragment.navigateIfReady(state) }
