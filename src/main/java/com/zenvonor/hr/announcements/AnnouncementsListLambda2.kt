/*
 * Re-invokes AnnouncementsList with the arguments captured at construction, so the same call can
 * run again with a new scope. The flags given to invoke are ignored; the stored changedBits, with
 * the lowest bit set, go through updateChangedFlags.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import compose.ComposeScope
import compose.updateChangedFlags
import kotlin.jvm.internal.Lambda
import pagingcompose.PagedItems

internal class AnnouncementsListLambda2(
    private val changedBits: Int,
    private val onRetry: () -> Unit,
    private val announcementsConfig: AnnouncementsConfigModel,
    private val userReactions: Map<Int, String>,
    private val reactionCounts: Map<Int, Int>,
    private val onItemClick: (AnnouncementModel) -> Unit,
    private val onReactionTap: (Int, String) -> Unit,
    private val onContentClick: (AnnouncementModel, Int) -> Unit,
    private val listState: PagedItems<AnnouncementModel>,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        // onContentClick comes before onItemClick here, the reverse of the constructor's order,
        // and onRetry comes last before the scope.
        AnnouncementsList(
            userReactions,
            reactionCounts,
            announcementsConfig,
            listState,
            onReactionTap,
            onContentClick,
            onItemClick,
            onRetry,
            p1,
            updateChangedFlags(changedBits or 1)
        )
    }
}
