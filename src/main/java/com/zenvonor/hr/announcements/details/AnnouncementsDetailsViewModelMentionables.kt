package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import helpers.itemId

private class AnnouncementsDetailsViewModelMentionables(private val viewModel: AnnouncementsDetailsViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.repository.getAnnouncementMentionables(
            viewModel.viewStateHelper.itemId
        )

        when (result) {
            is RequestResult.Success -> {
                with(
                    LoadingState(
                        isLoading = false,
                        data = result.response
                    )
                ) {
                    // The full response is stored as a finished load. The comment poster later
                    // reads mentionables from this value.
                    viewModel.progressVisibility.value = this
                    // A missing mentionables list becomes an empty list.
                    viewModel.mentionables.value = data?.mentionables ?: emptyList()
                }
            }

            is RequestResult.Error -> viewModel.consumeError(result)
        }
    }
}
