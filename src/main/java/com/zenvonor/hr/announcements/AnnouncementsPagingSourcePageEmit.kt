/*
 * Passes one page of announcements to the paging source's pageCallback.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel

internal suspend fun AnnouncementsPagingSource.emitPage(data: List<AnnouncementModel>) {
    pageCallback(data)
}
