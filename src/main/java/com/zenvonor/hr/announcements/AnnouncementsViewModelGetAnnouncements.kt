package com.zenvonor.hr.announcements

import announcements.assignTopic
import announcements.markReactionGivenByUser
import com.zenvonor.hr.model.AnnouncementModel

/**
 * Returns the same instance it receives; a null commentsNumber is recorded as zero.
 */
internal fun AnnouncementsViewModel.applyAnnouncementMetadata(announcement: AnnouncementModel): AnnouncementModel {
    announcement.run {
        updateReactionCount(announcementId = id, newCount = commentsNumber ?: 0)
        assignTopic(assignTopicsMap)
        markReactionGivenByUser(currentUser.employee_id)
        return this
    }
}
