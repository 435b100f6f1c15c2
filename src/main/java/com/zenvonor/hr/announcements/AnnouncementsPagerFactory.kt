/*
 * Acts as the pager's source factory: each call builds a new AnnouncementsPagingSource with the
 * same page fetcher, pinned-state object and page callback.
 */
package com.zenvonor.hr.announcements

import androidx.paging.PagingSource
import announcements.ui2.AnnouncementsTag
import announcements.ui2.DataWithToken

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementModel

class AnnouncementsPagerFactory(
    private val pinnedState: AnnouncementsTag,
    private val mapper: (List<AnnouncementModel>?) -> Unit,
    private val pageFetcher: suspend (Int, Int?) -> RequestResult<DataWithToken>
) : () -> PagingSource<Int, AnnouncementModel> {
    /**
     * A new source starts with a null nextKey, so after invalidation fetching begins again from
     * the first response.
     */
    override fun invoke(): PagingSource<Int, AnnouncementModel> {
        // The plain mapper is passed where the paging source expects a suspending callback.
        return AnnouncementsPagingSource(pageFetcher, pinnedState, mapper)
    }
}
