/*
 * Forwards a reaction, given as the content id and the emoji string, to the wrapped callback with
 * neither changed.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda

internal class ReactionSelectLambda(
    private val function: Function2<Int, String, Unit>
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(contentId: Int, emoji: String) {
        function(contentId, emoji)
    }
}
