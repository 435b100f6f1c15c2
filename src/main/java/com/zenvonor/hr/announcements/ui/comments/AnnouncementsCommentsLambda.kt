/*
 * Captures a comment list, the mentionable names and a flag word; each invoke re-calls
 * AnnouncementsCommentsView with them, passing the flags with bit 0 set through k_2.M.
 */
package com.zenvonor.hr.announcements.ui.comments

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel
import kotlin.jvm.internal.Lambda

internal class AnnouncementsCommentsLambda(
    private val comments: List<AnnouncementsCommentsCommentsItemModel>,
    private val mentionables: ArrayList<String>,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AnnouncementsCommentsView(comments, mentionables, composer, k_2.M(changedFlags or 1))
    }
}
