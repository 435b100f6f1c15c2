package com.zenvonor.hr.announcements

import app.paging.prefetch.ViewportReceivers

import app.util2.UiHelpers

import flows.Collector

class AnnouncementsFilterCollector(
    private val upstream: Collector<Any?>,
    private val viewModel: AnnouncementsViewModel
) : Collector<ViewportReceivers?> {
    override suspend fun emit(value: ViewportReceivers?) {
        // A new mapper is built for every emitted value, and only the transformed value reaches
        // upstream.
        val mapper = AnnouncementMapper(viewModel)
        val transformed = UiHelpers.transformFlow(value, mapper)
        upstream.emit(transformed)
    }
}
