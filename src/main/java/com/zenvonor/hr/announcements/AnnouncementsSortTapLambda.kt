package com.zenvonor.hr.announcements

import analytics.Analytics
import compose.ObservableState
import kotlin.jvm.internal.Lambda
import tracking.EventTracker

internal class AnnouncementsSortTapLambda(
    private val sortSheetOpen: ObservableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Referencing Analytics initialises that object. The event is tracked before the sheet
        // opens.
        Analytics
        EventTracker.track("announcements_sort_tap")
        sortSheetOpen.setValue(true)
    }
}
