/*
 * Reports the reaction-tap event to a listener looked up through Koin on every tap, then forwards
 * the content id and emoji unchanged.
 */
package com.zenvonor.hr.announcements

import app.callbacks.EventListener2
import kotlin.jvm.internal.Lambda
import org.koin.java.KoinJavaComponent

internal class ReactionTapLambda(
    private val onReactionTap: (Int, String) -> Unit,
) : Lambda<Unit>(2), (Int, String) -> Unit {
    override fun invoke(contentId: Int, emoji: String) {
        val tracker = KoinJavaComponent.get<EventListener2>(EventListener2::class.java)
        tracker.onBundleEnd(null, "announcements_reaction_tap")
        onReactionTap(contentId, emoji)
    }
}
