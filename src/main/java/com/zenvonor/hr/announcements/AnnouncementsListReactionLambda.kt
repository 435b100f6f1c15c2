/*
 * Wraps a callback taking a content id and an emoji string, forwarding both unchanged.
 */
package com.zenvonor.hr.announcements

import kotlin.jvm.internal.Lambda

internal class AnnouncementsListReactionLambda(
    private val onReactionSelected: (Int, String) -> Unit,
) : Lambda<Unit>(2), (Int, String) -> Unit {
    override fun invoke(contentId: Int, emoji: String) {
        onReactionSelected(contentId, emoji)
    }
}
