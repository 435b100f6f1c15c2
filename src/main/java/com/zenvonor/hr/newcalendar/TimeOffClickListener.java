/*
 * Click handler for a calendar time-off entry. It reaches the fragment through the adapter, sets
 * the progress visibility in the fragment's view model to VISIBLE, and launches the time-off load
 * for the bound item in the view model's scope.
 */
package com.zenvonor.hr.newcalendar;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.calendar2.CalendarAdapter;

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimeOffClickListener implements View.OnClickListener {
    public final CalendarAdapter holder;
    public final EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel timeOff;

    public TimeOffClickListener(CalendarAdapter calendarAdapter, EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel employeeOwnLeaveMontlyCalendarTimeOffsItemModel) {
        this.holder = calendarAdapter;
        this.timeOff = employeeOwnLeaveMontlyCalendarTimeOffsItemModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewCalendarFragment newCalendarFragment = this.holder.fragment;
        // The adapter's fragment may be null. The click is then ignored, and neither progress is
        // shown nor a load started.
        if (newCalendarFragment == null) {
            return;
        }
        NewCalendarViewModel viewModel = newCalendarFragment.getViewModel();
        EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel employeeOwnLeaveMontlyCalendarTimeOffsItemModel = this.timeOff;
        // Progress is set visible before the launch, so it is already showing when loadTimeOff
        // starts.
        viewModel.getProgressVisibility().setValue(View.VISIBLE);
        // viewModelScope ties the load to the view model's lifetime. The lambda uses the item
        // captured at construction, not anything from the clicked view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TimeOffKt.loadTimeOff(viewModel, employeeOwnLeaveMontlyCalendarTimeOffsItemModel, cont));
    }
}
