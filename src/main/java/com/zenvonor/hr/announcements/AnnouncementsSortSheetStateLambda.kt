/*
 * Creates a fresh mutable state set to false on each call; with structural equality, writing an
 * equal value is not a change.
 */
package com.zenvonor.hr.announcements

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Lambda

internal object AnnouncementsSortSheetStateLambda : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return mutableStateOf(false, structuralEqualityPolicy())
    }
}
