package com.zenvonor.hr.announcements

import announcements.ui2.AnnouncementsPage
import announcements.ui2.AnnouncementsTag

import app.paging.prefetch.LoadFailure
import app.paging.prefetch.LoadedPage
import app.paging.prefetch.PageLoadParams
import app.paging.prefetch.PageSource
import app.paging.prefetch.PageState

import callbacks.ComposableContent

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementModel

import coroutines.CoroutineLaunchers

import dispatch.MainDispatcherHolder

import kotlin.NoWhenBranchMatchedException

import pinning.PinnedAnnouncementTracker

class AnnouncementsPagingSource(
    private val fetchPage: ComposableContent,
    private val pinnedState: AnnouncementsTag,
    val pageCallback: suspend (List<Any?>) -> Unit
) : PageSource() {
    /**
     * The cursor from the last response is sent with the next fetch, separate from params.key.
     */
    private var nextKey: Int? = null

    override fun getRefreshKey(state: PageState): Any? {
        return null
    }

    override suspend fun load(params: PageLoadParams): Any {
        // A null key, as on refresh, starts at page 1.
        val pageNumber = params.key ?: 1
        val result = fetchPage.invoke(params.loadSize, nextKey) as RequestResult<*>

        when (result) {
            is RequestResult.Success<*> -> {
                val response = result.response as AnnouncementsPage
                val announcements = response.announcements

                val cleanAnnouncements = mutableListOf<AnnouncementModel>()

                // Only the first pinned announcement is kept; later pinned ones are skipped.
                for (item in announcements) {
                    // The seen-pinned flag lives in the shared tracker and is never reset here.
                    // After one pinned item, later pinned items are skipped on all following pages
                    // and sources.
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
                // Saving runs on its own main-dispatcher scope, and load returns without waiting
                // for it.
                val scope = CoroutineLaunchers.createScope(MainDispatcherHolder.dispatcher)

                CoroutineLaunchers.launch(
                    scope,
                    null,
                    null,
                    PinnedAnnouncementSaver(
                        this,
                        cleanAnnouncements
                    ),
                    3
                )

                val nextPageToken = result.response as AnnouncementsPage
                nextKey = nextPageToken.nextPage

                val prevPage = if (pageNumber == 1) null else pageNumber
                // With loadSize 50 on page 1, the next key is 3. It is null when the response has
                // no next page, which ends appending.
                val nextPage = if (((result.response as AnnouncementsPage).nextPage) != null) params.loadSize / 25 + pageNumber
                            else null

                return LoadedPage(cleanAnnouncements, prevPage, nextPage)
            }

            is RequestResult.Error<*> -> {
                // Errors are returned as a load failure rather than thrown.
                return LoadFailure(result.error)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
