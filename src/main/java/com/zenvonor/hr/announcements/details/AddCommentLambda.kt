package com.zenvonor.hr.announcements.details

import analytics.AnalyticsSession
import kotlin.jvm.internal.Lambda
import runtime.TextFieldValueState
import tracking.AnalyticsTracker

/**
 * Click handler that opens the comment input by setting the shared state to true, then records the
 * tap event.
 */
internal class AddCommentLambda(
    private val scoped: TextFieldValueState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val what = "announcement_addComment_tap"
        scoped.value = true
        val session = AnalyticsSession.instance
        AnalyticsTracker.trackEvent(what)
    }
}
