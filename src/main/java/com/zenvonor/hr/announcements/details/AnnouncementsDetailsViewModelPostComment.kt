/*
 * Sends the view model's comment text for its announcement after turning each "@Full Name" of a
 * known mentionable into an HTML span pill carrying that person's id. Success raises the posted
 * event, clears the text and emits true; an error goes to consumeError and emits false.
 */
package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.api.requests.PostCommentRequest
import com.zenvonor.hr.api.responses.RequestResult
import events.Event

internal class AnnouncementsDetailsViewModelPostComment(private val viewModel: AnnouncementsDetailsViewModel) {

    suspend operator fun invoke() {
        var announQuery = viewModel.commentText.value
        viewModel.mentionables.value.data?.mentionables
            ?.distinctBy { it.full_name }
            ?.sortedByDescending { "@${it.full_name}".length }
            ?.takeIf { it.isNotEmpty() }
            ?.let { people ->
                val pattern = Regex(people.joinToString("|") { Regex.escape("@${it.full_name}") })
                announQuery = pattern.replace(announQuery) { match ->
                    val person = people.first { "@${it.full_name}" == match.value }
                    "<span class='pill is-green is-secondary' data-entity-id=${person.id} contenteditable='false'>@${person.full_name}</span>"
                }
            }

        val result = viewModel.repository.postCommentAnnouncement(
            viewModel.announcementId,
            request = PostCommentRequest(announQuery)
        )

        when (result) {
            is RequestResult.Success -> {
                viewModel.commentPostedEvent.value = Event(true)
                viewModel.commentText.value = ""
                viewModel.commentPosted.emit(true)
            }
            is RequestResult.Error -> {
                viewModel.consumeError(result)
                viewModel.commentPosted.emit(false)
            }
        }
    }
}
