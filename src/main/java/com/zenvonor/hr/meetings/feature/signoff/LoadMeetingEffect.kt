/*
 * Sets CancelAction as the navigation event, then launches the meeting fetch in the view model's
 * scope rather than the fragment's.
 */
package com.zenvonor.hr.meetings.feature.signoff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.employee.edit.CancelAction

internal suspend fun SignOffFragment.loadMeetingEffect() = with(viewModel) {
    navigationEvent.value = CancelAction
    viewModelScope.launch {
        getMeetingEffect()
    }
}
