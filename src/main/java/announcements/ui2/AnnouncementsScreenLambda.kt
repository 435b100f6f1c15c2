/*
 * A two-argument callback chosen by kind. Kind 0 renders the whole announcements screen. The
 * screen collects config, paged announcements, refresh state, filter, reactions and the open event
 * from the view model. It passes them to AnnouncementsScaffold with callbacks that are remembered
 * per fragment, including two more instances of this class for reactions and images. When the open
 * event has content not yet handled, it navigates to the details screen with that id and the
 * current config. A null config is replaced by a default AnnouncementsConfigModel, and null
 * reaction maps by empty maps.
 */
package announcements.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementsFragment
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import app.utils.ComposeUtils.Companion.navigateTo
import java.time.format.DateTimeFormatter

class AnnouncementsScreenLambda(private val fragment: AnnouncementsFragment, private val kind: Int)
    : Function2<Any?, Any?, Any> {

    // Screen content; kind 0 runs it with the composer and change flags it is handed
    private val content: @Composable () -> Unit = {
        val config = fragment.viewModel.announcementsConfig.collectAsState()
        val announcements = fragment.viewModel.announcements.collectAsLazyPagingItems()
        val openAnnouncementEvent = fragment.viewModel.openAnnouncementEvent.observeAsState()
        val isRefreshing = fragment.viewModel.isRefreshing.collectAsState()
        val sortTypes = fragment.viewModel.sortTypes
        val filterConfig = fragment.viewModel.filterConfig.collectAsState()
        val sortType = filterConfig.value.sortType
        val topic = filterConfig.value.topic
        val reactionCounts = fragment.viewModel.reactionCounts.observeAsState()
        val userReactions = fragment.viewModel.userReactions.observeAsState()

        AnnouncementsScaffold(
            fragment.eventListener,
            reactionCounts.value ?: emptyMap(),
            userReactions.value ?: emptyMap(),
            isRefreshing.value,
            announcements,
            config.value ?: AnnouncementsConfigModel(),
            sortType,
            sortTypes,
            remember(fragment) { AnnouncementsCallbacks(fragment, 1) },
            topic,
            remember(fragment) { AnnouncementsCallbacks(fragment, 2) },
            remember(fragment) { AnnouncementsFragmentAction(fragment, 1) },
            remember(fragment) { AnnouncementsScreenLambda(fragment, 1) },
            remember(fragment) { AnnouncementsScreenLambda(fragment, 2) },
            remember(fragment) { AnnouncementsCallbacks(fragment, 3) },
            remember(fragment) { AnnouncementsFragmentAction(fragment, 2) },
        )

        openAnnouncementEvent.value?.getContentIfNotHandled()?.let { announcementId ->
            navigateTo(
                fragment,
                ActionAnnouncementsDetails(
                    announcementId = announcementId.toString(),
                    config = config.value ?: AnnouncementsConfigModel()
                )
            )
        }
    }

    /**
     * Arguments arrive untyped and are cast to the types that the kind expects, so a mismatched
     * argument throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        return when (kind) {
            // Kind 0 receives the composer and change flags that Compose passes when this object
            // is used as the screen's content.
            0 -> showScreen(first as Composer, second as Int)
            // Kind 1 receives an announcement id and a reaction string.
            1 -> updateReaction(first as Int, second as String)
            else -> openImage(first as AnnouncementModel, second as Int)
        }
    }

    /**
     * The screen lambda is called as a plain function taking the composer and change flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showScreen(composer: Composer, changed: Int): Unit {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    private fun updateReaction(announcementId: Int, reaction: String): Unit {
        // Hands the id and reaction to the view model to update reaction state.
        fragment.viewModel.updateReactionUI(announcementId, reaction)
        return Unit
    }

    private fun openImage(announcement: AnnouncementModel, imageIndex: Int): Unit {
        // Formats with day, abbreviated month in the default locale, four-digit year and 24-hour
        // time. A null creation time becomes an empty string.
        val text = announcement.createdAt?.let { DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it) } ?: ""

        // Both image destinations receive the same bundle, which holds the author, the attachment
        // list, the formatted date and the tapped image index.
        val args = bundleOf(
            "createdBy" to announcement.createdBy,
            "attachments" to announcement.attachments,
            "createdDate" to text,
            "imageIndex" to imageIndex
        )

        // Null attachments count as 0. With 5 attachments and imageIndex 2, both tests pass and
        // the gallery opens. With 5 attachments and index 1, or with 3 attachments at any index,
        // the view pager opens.
        if ((announcement.attachments?.size ?: 0) > 3 && imageIndex > 1) {
            fragment.findNavController().navigate(R.id.action_announcementsFragment_to_imageGalleryFragment, args)
        } else {
            fragment.findNavController().navigate(R.id.action_announcementsFragment_to_imageViewPagerFragment, args)
        }
        return Unit
    }
}
