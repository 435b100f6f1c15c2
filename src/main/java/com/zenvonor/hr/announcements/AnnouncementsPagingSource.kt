/*
 * Loads announcements for the Paging library. Each load asks fetchPage for params.loadSize items
 * after the token saved from the previous response, and drops repeated pinned items using the
 * tracker passed in. It hands the kept list to emitPage without waiting for it, then returns the
 * list as a page with integer prev and next keys.
 */
package com.zenvonor.hr.announcements

import announcements.ui2.DataWithToken
import announcements.ui2.AnnouncementsTag

import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource
import androidx.paging.PagingState


import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

import kotlin.NoWhenBranchMatchedException

class AnnouncementsPagingSource(
    private val fetchPage: suspend (Int, Int?) -> RequestResult<DataWithToken>,
    private val pinnedState: AnnouncementsTag,
    val pageCallback: suspend (List<AnnouncementModel>?) -> Unit
) : PagingSource<Int, AnnouncementModel>() {
    /**
     * Token from this source's last successful response. It is passed to fetchPage in place of the
     * page key and is null on the first load.
     */
    private var nextKey: Int? = null

    /**
     * With a null refresh key, a refresh loads with key 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AnnouncementModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AnnouncementModel> {
        // The key only drives prevPage and nextPage; which data is fetched depends on nextKey
        // alone.
        val pageNumber = params.key ?: 1
        val result = fetchPage.invoke(params.loadSize, nextKey) as RequestResult<*>

        when (result) {
            is RequestResult.Success<*> -> {
                val response = result.response as DataWithToken
                val announcements = response.data

                val cleanAnnouncements = mutableListOf<AnnouncementModel>()

                // Only the first pinned announcement is kept; later pinned ones are skipped.
                for (item in announcements) {
                    // The cast requires pinnedState to be a PinnedAnnouncementTracker. Its flag
                    // stays set once a pinned item is seen, so it also holds for later pages and
                    // for any source given the same tracker.
                    val tracker = pinnedState as PinnedAnnouncementTracker
                    val announcement = item as AnnouncementModel

                    if (announcement.isPinned && tracker.pinnedTopicStateId) {
                        continue
                    }

                    if (announcement.isPinned && !tracker.pinnedTopicStateId) {
                        tracker.pinnedTopicStateId = true
                    }

                    cleanAnnouncements.add(announcement)
                }
                // A new main-dispatcher scope is made for each load. emitPage runs after load
                // returns, and its scope is not tied to the source's lifetime.
                val scope = CoroutineScope(Dispatchers.Main)

                scope.launch(
                    block = {
                        emitPage(
                        cleanAnnouncements
                    )
                    }
                )

                val nextPageToken = result.response as DataWithToken
                nextKey = nextPageToken.nextToken

                val prevPage = if (pageNumber == 1) null else pageNumber
                // The next key moves forward by loadSize/25 only while the response carries a
                // token. For example, loadSize 25 on page 1 gives 2, and loadSize 75 gives 4. A
                // null token ends appending.
                val nextPage = if (((result.response as DataWithToken).nextToken) != null) params.loadSize / 25 + pageNumber
                            else null

                return LoadResult.Page(cleanAnnouncements, prevPage, nextPage)
            }

            is RequestResult.Error -> {
                // The request's error becomes a LoadResult.Error, so the Paging library reports
                // the failed load instead of throwing.
                return LoadResult.Error(result.error)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
