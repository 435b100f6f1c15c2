/*
 * Fetches the announcements configuration, publishes it and makes its first topic the sort state's
 * topic. When the view model's topicId is set, it goes to fetchAnnouncements as the announcement
 * id with openDetails true. On failure configState returns to false and the error is consumed.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun AnnouncementsViewModel.loadAnnouncementsConfig() {

    configState.value = true

    when (val result = repository.getAnnouncementsConfig()) {

        is RequestResult.Success -> {

            val config = result.response

            announcementsConfig.value = config

            config.topics.firstOrNull()?.let { defaultTopic ->

                updateSortState(topic = defaultTopic)
            }

            topicId?.let { topicId ->

                fetchAnnouncements(announcementId = topicId.toInt(), openDetails = true)
            }
        }

        is RequestResult.Error -> {

            configState.value = false

            consumeError(error = result)
        }
    }
}
