package com.zenvonor.hr.announcements

import compose.ObservableState
import kotlin.jvm.internal.Lambda

internal class SortSheetCloseLambda(
    private val sortSheetOpen: ObservableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Only closes the sheet. Unlike opening it, nothing is tracked here.
        sortSheetOpen.setValue(false)
    }
}
