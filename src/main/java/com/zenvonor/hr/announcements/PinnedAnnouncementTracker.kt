package com.zenvonor.hr.announcements

import announcements.ui2.AnnouncementsTag

/**
 * The pinned state that getAnnouncements receives and every paging source of one pager shares:
 * set once the first pinned announcement has been kept, so later pinned ones are skipped.
 */
class PinnedAnnouncementTracker : AnnouncementsTag {
    @JvmField
    var pinnedTopicStateId: Boolean = false
}
