/*
 * Sets the list to LOADING at once, then runs getMeetings in the view model's coroutine scope.
 */
package com.zenvonor.hr.meetings.feature.list

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun loadMeetings(fragment: MeetingsListFragment) {
    val viewModel = fragment.viewModel
    viewModel.screenState.value = MeetingsScreenState.LOADING
    viewModel.viewModelScope.launch { getMeetings(viewModel) }
}
