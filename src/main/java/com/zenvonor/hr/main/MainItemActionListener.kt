/*
 * Routes taps on home-screen list items and the clock toggle from MainFragment into that
 * fragment's view model. Item taps are handled by runtime type: expense claims, time off, surveys
 * and feedback start coroutines in the view model scope to load a single record, while pending and
 * signable documents are wrapped in Event and set on their event holders. The clock toggle records
 * an analytics event, hides the clock widget, then passes the request to the clock manager.
 */
package com.zenvonor.hr.main

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.TimeOffItemModel
import events.Event
import app.main.MainActionDispatcher
import app.main.MainViewModelCallback
import kotlinx.coroutines.launch
import app.list.adapter.ListItemCallback

class MainItemActionListener(private val fragment: MainFragment) : ListItemCallback {

    /**
     * The when has no else branch, so list item types not matched below are ignored.
     */
    override fun onItem(item: ListWidgetItem) {
        fragment.viewModel.apply {
            when (item) {
                is ExpenseClaimModel -> viewModelScope.launch { MainViewModelGetExpenseClaim(this@apply, item).invoke() }
                is TimeOffItemModel -> viewModelScope.launch { getSingleTimeOff(item) }
                is PendingDocItemModel -> {
                    pendingDocsEvent.setValue(Event(item))
                }
                is SignableDocumentPendingRequest -> {
                    signableDocsEvent.setValue(Event(item))
                }
                is SurveyModel -> {
                    // The survey type decides whether the id is loaded as a survey or as feedback.
                    when (item.type) {
                        SurveyType.SURVEY -> {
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

    fun onClockToggle(clocked: ClockType, lastAction: ClockType) {
        val viewModel = fragment.viewModel
        viewModel.apply {
            // The analytics label follows the requested clock state, so a clock-in request logs
            // the clockin label.
            when (clocked) {
                ClockType.IN -> analyticsTracker.onBundleEnd(null, "home_clockin_widget_clockin")
                ClockType.OUT -> analyticsTracker.onBundleEnd(null, "home_clockin_widget_clockout")
            }
            clockVisibility.setValue(View.GONE)
            // The manager runs the request; on success the dashboard and timesheet reload, on an
            // error the dashboard reloads and the error is shown.
            clockInOutClass.clockInOut(
                selectedEmployeeId,
                null,
                MainActionDispatcher(this, 2),
                MainViewModelCallback(this, 0)
            )
        }
    }

}
