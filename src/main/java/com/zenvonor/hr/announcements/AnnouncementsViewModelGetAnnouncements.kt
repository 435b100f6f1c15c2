/*
 * Prepares an announcement in place by recording its comment count, attaching its topic and
 * marking the user's reactions, then returns it; a null commentsNumber counts as 0.
 */
package com.zenvonor.hr.announcements

import announcements.ui2.markReactionGivenByUser
import com.zenvonor.hr.model.AnnouncementModel

internal fun AnnouncementsViewModel.applyAnnouncementMetadata(announcement: AnnouncementModel): AnnouncementModel {
    announcement.run {
        updateReactionCount(announcementId = id, count = commentsNumber ?: 0)
        initializeTopic(assignTopicsMap[topicId ?: 0] ?: assignTopicsMap[null])
        markReactionGivenByUser(user.employee_id)
        return this
    }
}
