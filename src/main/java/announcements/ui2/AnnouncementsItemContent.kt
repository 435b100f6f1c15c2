/*
 * Draws one row of a lazy list of paged announcements. Reading pagingItems by index also tells
 * Paging which position is in view, so nearby pages load as the list scrolls. A loaded row wraps
 * AnnouncementContent in AnnouncementItem and hands it the reaction maps, the config and the
 * callbacks given at construction. A slot whose item has not loaded yet draws nothing.
 */
package announcements.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import callbacks.EventListener
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import components.AnnouncementContent
import components.AnnouncementItem

class AnnouncementsItemContent(
    val pagingItems: LazyPagingItems<AnnouncementModel>,
    val onItemClick: (AnnouncementModel) -> Unit,
    val settings: EventListener,
    val config: AnnouncementsConfigModel,
    val onReaction: (Int, String) -> Unit,
    val onImageClick: (AnnouncementModel, Int) -> Unit,
    val reactionCounts: Map<String, Int>,
    val userReactions: Map<String, String>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // Row of the list; nothing is drawn while the item is not loaded yet
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val announcement = pagingItems[index]
        if (announcement != null) {
            // The click action is remembered with onItemClick and the announcement as keys, so it
            // is rebuilt only when one of them changes.
            val onClick = remember(onItemClick, announcement) {
                AnnouncementClickAction(onItemClick, announcement, 0)
            }
            AnnouncementItem(announcement, onClick) {
                AnnouncementContent(
                    settings,
                    announcement,
                    config,
                    onReaction,
                    onImageClick,
                    onItemClick,
                    reactionCounts,
                    userReactions,
                )
            }
        }
    }

    /**
     * The composable lambda is called as a plain function, with the scope, index, composer and
     * change flags passed straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>)(scope, index, composer, changed)
    }
}
