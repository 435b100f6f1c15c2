/*
 * Closes the comment input by setting the shared showComments state to false; DetailsBodyContent
 * caches one per state.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class HideCommentsLambda(
    private val showComments: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showComments.value = false
    }
}
