package com.zenvonor.hr.announcements

import analytics.Analytics
import kotlin.jvm.internal.Lambda
import tracking.EventTracker

internal class ReactionTapLambda(
    private val onReactionTap: (Int, String) -> Unit,
) : Lambda<Unit>(2), (Int, String) -> Unit {
    override fun invoke(contentId: Int, emoji: String) {
        // Referencing Analytics initialises that object. The event is tracked before the reaction
        // is forwarded.
        Analytics
        EventTracker.track("announcements_reaction_tap")
        onReactionTap(contentId, emoji)
    }
}
