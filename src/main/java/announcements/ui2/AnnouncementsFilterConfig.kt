/*
 * Holds the list filter: an optional topic paired with a sort type that is always set.
 */
package announcements.ui2

import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.model.AnnouncementsTopicModel

data class AnnouncementsFilterConfig(
    val topic: AnnouncementsTopicModel?,
    val sortType: AnnouncementSortType,
)
