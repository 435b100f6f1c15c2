/*
 * Closes the sort sheet by writing false to the same state that AnnouncementsSortTapLambda sets to
 * true.
 */
package com.zenvonor.hr.announcements

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SortSheetCloseLambda(
    private val sortSheetOpen: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        sortSheetOpen.value = false
    }
}
