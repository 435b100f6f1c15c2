/*
 * Handles a tap on the sort control: it looks up the event listener through Koin on each tap,
 * reports the sort-tap event, then opens the sort sheet.
 */
package com.zenvonor.hr.announcements

import app.callbacks.EventListener2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import org.koin.java.KoinJavaComponent

internal class AnnouncementsSortTapLambda(
    private val sortSheetOpen: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val tracker = KoinJavaComponent.get<EventListener2>(EventListener2::class.java)
        tracker.onBundleEnd(null, "announcements_sort_tap")
        sortSheetOpen.value = true
    }
}
