/*
 * Draws the trailing load-state row of the announcement list through LoadStateItem, after folding
 * into its flags whether the item scope changed.
 */
package com.zenvonor.hr.announcements

import androidx.compose.foundation.lazy.LazyItemScope
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.paging.LoadStateItem
import compose.ComposeScope
import kotlin.jvm.internal.Lambda
import pagingcompose.PagedItems

internal class AnnouncementsListLoadingLambda(
    private val listState: PagedItems<AnnouncementModel>,
    private val changedBits: Int,
) : Lambda<Unit>(3), (LazyItemScope, ComposeScope, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: ComposeScope, p3: Int) {
        var composerChange: Int
        p3.also {
            composerChange = if ((it and 0xE) == 0) {
                it or if (p2.changed(p1)) 4 else 2
            } else it
        }
        // With p3 = 16 and an unchanged scope, the flags become 18, and 18 and 0x5B = 18, so a
        // skipping scope skips. A changed scope gives 20, which masks to 16, so the row composes.
        if (((composerChange and 0x5B) == 18 && p2.getSkipping())) {
            p2.skipToGroupEnd()
        } else {
            LoadStateItem(
                p1,
                listState,
                AnnouncementsSingletons.loadingMoreContent,
                null,
                p2,
                (composerChange and 0xE) or 0x1C0 or ((changedBits shr 6) and 0x70)
            )
        }
    }
}
