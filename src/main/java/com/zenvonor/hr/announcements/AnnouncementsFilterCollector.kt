/*
 * Wraps another collector of paging data: each announcement in every emitted PagingData goes
 * through the view model's applyAnnouncementMetadata before the data is passed upstream.
 */
package com.zenvonor.hr.announcements

import androidx.paging.PagingData
import androidx.paging.map

import com.zenvonor.hr.model.AnnouncementModel

import kotlinx.coroutines.flow.FlowCollector

class AnnouncementsFilterCollector(
    private val upstream: FlowCollector<PagingData<AnnouncementModel>>,
    private val viewModel: AnnouncementsViewModel
) : FlowCollector<PagingData<AnnouncementModel>> {
    override suspend fun emit(value: PagingData<AnnouncementModel>) {
        val mapper: suspend (AnnouncementModel) -> AnnouncementModel = { viewModel.applyAnnouncementMetadata(it) }
        // PagingData.map is lazy, so the mapper runs per item as pages arrive, not here.
        val transformed = value.map(mapper)
        upstream.emit(transformed)
    }
}
