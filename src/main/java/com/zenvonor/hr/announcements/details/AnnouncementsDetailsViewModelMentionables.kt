/*
 * Fetches the people who can be mentioned in the view model's announcement. On success it stores a
 * finished loading state holding the response and resets selectedMentions to the response's list,
 * or to an empty list when none came back; an error goes to consumeError.
 */
package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult

internal class AnnouncementsDetailsViewModelMentionables(private val viewModel: AnnouncementsDetailsViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.repository.getAnnouncementMentionables(
            viewModel.announcementId
        )

        when (result) {
            is RequestResult.Success -> {
                with(
                    LoadingState(
                        isLoading = false,
                        data = result.response
                    )
                ) {
                    viewModel.mentionables.value = this
                    viewModel.selectedMentions.value = data?.mentionables ?: emptyList()
                }
            }

            is RequestResult.Error -> viewModel.consumeError(result)
        }
    }
}
