/*
 * Fetches the selected employee's last unread feedback. When it holds a miviTor, this stores it in
 * lastReadMiviTor and keeps the mapped response in miviTorData. It then sets swipe, badge count
 * and list position from the wrapped flag and shows the clock button.
 */
package com.zenvonor.hr.main

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import events.Event

suspend fun MainViewModel.loadLastUnreadFeedback() {
    when (val result = repository.getLastUnreadFeedback(selectedEmployeeId)) {
        is RequestResult.Success -> {
            // A missing response or miviTor hides the clock button. An Error changes no
            // state.
            result.response?.miviTor
                ?.also {
                    lastReadMiviTor.value = it
                    miviTorData = result.response.map()
                    // Only an explicit true counts as wrapped, so a false or null flag takes the
                    // else branch and disables swipe.
                    if (it.wrapped == true) {
                        isSwipeEnabled.value = Event(true)
                        badgeCount.value = 0
                        listPosition.value = 4
                    } else {
                        isSwipeEnabled.value = Event(false)
                        badgeCount.value = 8
                        listPosition.value = 0
                    }
                    clockButtonVisibility.value = View.VISIBLE
                }
                ?: kotlin.run {
                    clockButtonVisibility.value = View.GONE
                }
        }
        is RequestResult.Error -> {
        }
    }
}
