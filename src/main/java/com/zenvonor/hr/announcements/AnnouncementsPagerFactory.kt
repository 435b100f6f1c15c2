package com.zenvonor.hr.announcements

import announcements.ui2.AnnouncementsTag

import kotlin.jvm.functions.Function0
import callbacks.ComposableContent

/**
 * Each invoke builds a fresh paging source, and every source shares this same pinned-state object.
 */
class AnnouncementsPagerFactory(
    private val pinnedState: AnnouncementsTag,
    private val mapper: (List<Any?>) -> Unit,
    private val pageFetcher: ComposableContent
) : Function0<Any?> {
    override fun invoke(): Any {
        // The plain mapper is passed where the paging source expects a suspending callback.
        return AnnouncementsPagingSource(pageFetcher, pinnedState, mapper)
    }
}
