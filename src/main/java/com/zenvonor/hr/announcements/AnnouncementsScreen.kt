package com.zenvonor.hr.announcements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import announcements.ui2.ActionAnnouncementsDetails
import announcements.ui2.AnnouncementsScaffold
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.text.ResourceText
import org.koin.java.KoinJavaComponent
import java.time.format.DateTimeFormatter

/**
 * The announcements feed (AnnouncementsFragment's content, as AnnouncementsScreenLambda kind 0
 * draws it): the view model's paged announcements under the topic tabs, with the sort sheet.
 * Reacting updates the view model's reactions at once; a tap on an announcement loads it
 * (fetchAnnouncements) and the view model's open event then navigates to its details; an image
 * tap opens the gallery or the full-screen pager.
 */
@Composable
fun AnnouncementsScreen(
    viewModel: AnnouncementsViewModel,
    onBackPressed: () -> Unit,
) {
    val view = LocalView.current
    val tagManager = remember { KoinJavaComponent.get<EventListener2>(EventListener2::class.java) }
    val config by viewModel.announcementsConfig.collectAsState()
    val announcements = viewModel.pagedAnnouncements.collectAsLazyPagingItems()
    val openAnnouncementEvent by viewModel.openAnnouncementEvent.observeAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val filterConfig by viewModel.sortStateFlow.collectAsState()
    val reactions by viewModel.reactions.observeAsState()

    AnnouncementsScaffold(
        tagManager = tagManager,
        topicsById = config?.topics.orEmpty().associateBy { it.id },
        reactionDetails = reactions ?: emptyMap(),
        isLoading = isLoading,
        announcements = announcements,
        configModel = config,
        sortType = filterConfig.sortType,
        sortTypes = viewModel.filterTypes,
        onSortTypeSelected = { viewModel.updateSortState(filter = it) },
        selectedTopicModel = filterConfig.topic,
        onTopicSelected = { viewModel.updateSortState(topic = it) },
        onNavigationIconClick = onBackPressed,
        onAddReactionClick = { announcement, emoji -> viewModel.updateReactionUI(announcement.id, emoji) },
        onImageClick = { announcement, imageIndex -> openImage(view, announcement, imageIndex) },
        onNavigateToDetailClick = { announcement -> viewModel.fetchAnnouncements(announcement.id, true) },
        onListError = { viewModel.error.value = ResourceText(R.string.generic_error_message) }
    )

    // The loaded announcement is opened once (the event is consumed).
    LaunchedEffect(openAnnouncementEvent) {
        openAnnouncementEvent?.getContentIfNotHandled()?.let { announcementId ->
            view.findNavController().navigate(
                ActionAnnouncementsDetails(
                    announcementId = announcementId.toString(),
                    config = config
                )
            )
        }
    }
}

/**
 * The gallery opens only with more than three attachments and an image index above 1, otherwise
 * the full-screen pager (AnnouncementsScreenLambda kind 2).
 */
private fun openImage(view: android.view.View, announcement: AnnouncementModel, imageIndex: Int) {
    // A missing createdAt still passes "createdDate", as an empty string.
    val text = announcement.createdAt?.let { DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it) } ?: ""
    val args = bundleOf(
        "createdBy" to announcement.createdBy,
        "attachments" to announcement.attachments?.let { ArrayList(it) },
        "createdDate" to text,
        "imageIndex" to imageIndex
    )
    if ((announcement.attachments?.size ?: 0) > 3 && imageIndex > 1) {
        view.findNavController().navigate(R.id.action_announcementsFragment_to_imageGalleryFragment, args)
    } else {
        view.findNavController().navigate(R.id.action_announcementsFragment_to_imageViewPagerFragment, args)
    }
}
