package com.zenvonor.hr.main

import android.view.View
import androidx.lifecycle.viewModelScope
import clock.ClockToggleListener
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.TimeOffItemModel
import events.Event
import extensions.orFalse
import kotlinx.coroutines.launch
import app.list.adapter.ListItemCallback

/**
 * Routes taps on main-screen list items and clock toggles from the clock widget to the fragment's
 * view model.
 */
class MainItemActionListener(private val fragment: MainFragment) : ListItemCallback, ClockToggleListener {

    override fun onItem(item: ListWidgetItem) {
        fragment.viewModel.apply {
            // Item types not listed here fall through this when, so tapping them does nothing.
            when (item) {
                is ExpenseClaimModel -> viewModelScope.launch { getExpenseClaim(item) }
                is TimeOffItemModel -> viewModelScope.launch { getSingleTimeOff(item) }
                is PendingDocItemModel -> {
                    pendingDocsEvent.k(Event(item))
                }
                is SignableDocumentPendingRequest -> {
                    signableDocsEvent.k(Event(item))
                }
                is SurveyModel -> {
                    when (item.type) {
                        SurveyType.SURVEY -> {
                            // Only the id is captured by the coroutine, not the whole survey item.
                            val id = item.id
                            viewModelScope.launch { getSingleSurvey(id) }
                        }
                        SurveyType.FEEDBACK -> {
                            val id = item.id
                            viewModelScope.launch { getSingleFeedback(id) }
                        }
                    }
                }
            }
        }
    }

    override fun onClockToggle(clocked: ClockType, lastAction: ClockType) {
        val viewModel = fragment.viewModel
        val resources = fragment.resources
        // The fragment is told the previous action (lastAction), not the requested one (clocked).
        val onClockChanged: () -> Unit = { fragment.onClockChanged(lastAction) }
        viewModel.apply {
            when (clocked) {
                ClockType.IN -> analyticsTracker.trackEvent(null, "home_clockin_widget_clockin")
                ClockType.OUT -> analyticsTracker.trackEvent(null, "home_clockin_widget_clockout")
            }
            // The widget is hidden while the toggle runs, and the first callback shows it again.
            clockVisibility.k(View.GONE)
            // Without geofencing the manager clocks in/out directly; otherwise it checks the location first
            clockInOutClass.toggleClockInOut(
                selectedEmployeeId,
                geofencingActive.d().orFalse(),
                { clockVisibility.k(View.VISIBLE) },
                { message: String -> errorMessage.k(message) },
                {
                    // Both success callbacks notify the fragment first, then show the requested
                    // type's title: this one as status text, the next as a toast.
                    onClockChanged()
                    statusText.k(resources.getString(clocked.titleRes))
                },
                {
                    onClockChanged()
                    toastMessage.k(resources.getString(clocked.titleRes))
                },
                { isLoading: Boolean -> loadingState.k(isLoading) }
            )
        }
    }

}
