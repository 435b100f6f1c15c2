/*
 * Handles two callbacks and the content pass of the announcement details screen, chosen by mode.
 * Mode 0 logs the "announcement_reaction_tap" event and forwards its two arguments to
 * AnnouncementsViewModel.updateReaction. Mode 1 packs an announcement's creator, attachments,
 * formatted date and image index into a bundle and navigates to a gallery or a pager. Any other
 * mode reads the detail, reactions, comment text, mentionables, selected mentions and loading
 * flag, and reloads the announcement when a refresh event is pending. It then builds and stores
 * each callback, including DetailsLambda modes 0 and 1, LinkHandler, MentionTextHandler and
 * PostCommentAction, and passes them all to DetailsScreen.content.
 */
package announcement.comments

import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import com.zenvonor.hr.announcements.details.PostCommentAction
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.model.AnnouncementDetailModel
import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import event.SingleEvent
import java.time.format.DateTimeFormatter
import mentions.MentionFormatter
import o3.t_2
import app.coroutine.q_2
import shared.ActionLambda

/**
 * Two-argument callback of the announcement details screen; [mode] selects the action:
 * 0 reacts to an announcement, 1 opens an attached image, anything else renders the screen content.
 */
class DetailsLambda(val fragment: AnnouncementsDetailsFragment, val mode: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Argument types depend on mode: (Int, String) for 0, (AnnouncementModel, Int) for 1, and the
     * composer and an Int for the rest; a mismatched argument fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val attachmentIndex = p1 as Int
                val type = p2 as String
                // The analytics event is sent before updateReaction runs, so it is recorded even
                // if the update then throws.
                val activityResultsHandler = (fragment.analyticsLazy as qs.f_2).value as EventListener2
                activityResultsHandler.onBundleEnd(null, "announcement_reaction_tap")
                val updateReactionUI = (fragment.helperLazy as qs.f_2).value as AnnouncementsViewModel
                updateReactionUI.updateReaction(attachmentIndex, type)
                q_2.a
            }
            1 -> {
                val model = p1 as AnnouncementModel
                val imageIndex = p2 as Int
                val createdAt = model.createdAt
                // A null createdAt gives an empty createdDate; otherwise the value is formatted as
                // two-digit day, short month name, four-digit year and 24-hour time.
                val createdDate = createdAt?.let { DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it) } ?: ""
                val bundle = su.o_2.l(
                    Pair("createdBy", model.createdBy),
                    Pair("attachments", model.attachments),
                    Pair("createdDate", createdDate),
                    Pair("imageIndex", imageIndex)
                )
                // A null attachments list counts as zero and so takes the pager route. For
                // example, 5 attachments opened at index 2 go to the gallery, while 5 at index 1,
                // or 3 at index 2, go to the pager.
                val attachmentCount = model.attachments?.size ?: 0
                // Larger sets opened past the first images go to the gallery, the rest to the pager
                if (attachmentCount > 3 && imageIndex > 1) {
                    su.c_2.K(fragment).d(R.id.action_announcementDetailFragment_to_imageGalleryFragment, bundle, null)
                } else {
                    su.c_2.K(fragment).d(R.id.action_announcementDetailFragment_to_imageViewPagerFragment, bundle, null)
                }
                q_2.a
            }
            else -> {
                val helperLazy = fragment.helperLazy
                val composer = p1 as l1.m_2
                val changed = p2 as Int
                // Only the low two bits of changed matter here, and a value of 2 in them makes
                // shouldRender false: 2 or 6 give false, while 0, 1 and 3 give true. When the
                // check on the next line fails, nothing is built and the final else branch runs
                // instead.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, shouldRender)) {
                    val detailState = androidx.compose.runtime.f_2.b(
                        ((helperLazy as qs.f_2).value as AnnouncementsViewModel).announcementDetail, composerImpl, 0
                    )
                    val reactionsState = su.c_2.R(
                        ((helperLazy as qs.f_2).value as AnnouncementsViewModel).reactionsMap, composerImpl
                    )
                    val commentTextState = androidx.compose.runtime.f_2.b(fragment.getViewModel().commentText, composerImpl, 0)
                    // The text field state is built once: only when the value read back is the
                    // empty marker is it seeded from the current comment text and stored. Later
                    // passes reuse the stored state and do not reseed it from commentText.
                    var remembered = composerImpl.O()
                    val empty = l1.l_2.a
                    if (remembered === empty) {
                        val text = commentTextState.value as String
                        val selection = j3.o0_2.b
                        remembered = androidx.compose.runtime.f_2.j(t_2(text, selection, 4))
                        composerImpl.l0(remembered)
                    }
                    val textState = remembered as l1.u0_2
                    val mentionablesState = androidx.compose.runtime.f_2.b(fragment.getViewModel().mentionables, composerImpl, 0)
                    val selectedMentionsState = androidx.compose.runtime.f_2.b(fragment.getViewModel().selectedMentions, composerImpl, 0)
                    val loadingState = androidx.compose.runtime.f_2.b(fragment.getViewModel().isLoading, composerImpl, 0)
                    // A reload runs only when a refresh event is present and consume() returns
                    // true, and only if the current detail and its announcement are both non-null;
                    // the detail is read from the view model directly, not from detailState.
                    val refreshEvent = su.c_2.R(fragment.getViewModel().refreshEvent, composerImpl).value as SingleEvent?
                    if (refreshEvent?.consume() == true) {
                        val viewModel = (helperLazy as qs.f_2).value as AnnouncementsViewModel
                        val currentDetail = viewModel.announcementDetail.value as AnnouncementDetailModel?
                        if (currentDetail != null) {
                            val announcement = currentDetail.announcement
                            if (announcement != null) {
                                viewModel.loadAnnouncement(announcement.id, false)
                            }
                        }
                    }
                    // With no detail yet, only the a0 and p calls run and DetailsScreen.content is
                    // skipped; the keys passed by the two branches differ by one.
                    val detail = detailState.value as AnnouncementDetailModel?
                    if (detail == null) {
                        composerImpl.a0(-930679037)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-930679036)
                        val analytics = (fragment.analyticsLazy as qs.f_2).value as EventListener2
                        val announcement = detail.announcement
                        // Config comes from the fragment arguments first, then from the view
                        // model's loaded config, and finally from a default
                        // AnnouncementsConfigModel, so it is never null here.
                        val config = (fragment.argsLazy.value as DetailsArgs).config
                            ?: fragment.getViewModel().config.data as AnnouncementsConfigModel?
                            ?: AnnouncementsConfigModel()
                        val isLoading = loadingState.value as Boolean
                        val comments = detail.comments?.comments ?: emptyList()
                        // Missing mentionable data or a null list becomes an empty list, so the
                        // screen always gets a non-null list.
                        val mentionableModel = (mentionablesState.value as LoadingState<*>).data as AnnouncementMentionableModel?
                        val mentionables = mentionableModel?.mentionables ?: emptyList()
                        val selectedMentions = selectedMentionsState.value as List<*>
                        // The formatter reads mentionables.value directly instead of going through
                        // mentionablesState, though both paths end in the same empty-list
                        // fallback.
                        val currentMentionables = (fragment.getViewModel().mentionables.value as LoadingState<*>).data as AnnouncementMentionableModel?
                        val mentionFormatter = MentionFormatter(currentMentionables?.mentionables ?: emptyList(), 1)
                        // A null reactions map is replaced by an empty map.
                        val reactions = reactionsState.value as Map<*, *>? ?: emptyMap<Any?, Any?>()

                        // Each callback below follows one pattern. When the check on fragment is
                        // true or the value read back is the empty marker, a new instance is
                        // created and handed to l0; otherwise the value read back is reused.
                        val changed2 = composerImpl.h(fragment)
                        var action2 = composerImpl.O()
                        if (changed2 || action2 === empty) {
                            action2 = DetailsAction(fragment, 2)
                            composerImpl.l0(action2)
                        }
                        val changed4 = composerImpl.h(fragment)
                        var action4 = composerImpl.O()
                        if (changed4 || action4 === empty) {
                            action4 = DetailsAction(fragment, 4)
                            composerImpl.l0(action4)
                        }
                        // Unlike the others, this check also covers detail, which ActionLambda
                        // captures. A new detail therefore yields a new action rather than one
                        // bound to the previous model.
                        val commentChanged = composerImpl.h(fragment) or composerImpl.h(detail)
                        var commentAction = composerImpl.O()
                        if (commentChanged || commentAction === empty) {
                            commentAction = ActionLambda(26, fragment, detail)
                            composerImpl.l0(commentAction)
                        }
                        val openLinkChanged = composerImpl.h(fragment)
                        var onOpenLink = composerImpl.O()
                        if (openLinkChanged || onOpenLink === empty) {
                            onOpenLink = LinkHandler(fragment, 1)
                            composerImpl.l0(onOpenLink)
                        }
                        val copyLinkChanged = composerImpl.h(fragment)
                        var onCopyLink = composerImpl.O()
                        if (copyLinkChanged || onCopyLink === empty) {
                            onCopyLink = LinkHandler(fragment, 2)
                            composerImpl.l0(onCopyLink)
                        }
                        val reactionChanged = composerImpl.h(fragment)
                        var onReaction = composerImpl.O()
                        if (reactionChanged || onReaction === empty) {
                            onReaction = DetailsLambda(fragment, 0)
                            composerImpl.l0(onReaction)
                        }
                        val imageClickChanged = composerImpl.h(fragment)
                        var onImageClick = composerImpl.O()
                        if (imageClickChanged || onImageClick === empty) {
                            onImageClick = DetailsLambda(fragment, 1)
                            composerImpl.l0(onImageClick)
                        }
                        val textChangeChanged = composerImpl.h(fragment)
                        var onTextChange = composerImpl.O()
                        if (textChangeChanged || onTextChange === empty) {
                            // Constructor argument order picks the mode: fragment first gives mode
                            // 0 for typed text, and textState first, as used further below, gives
                            // mode 1 for mention selection. Both handlers share the same
                            // textState.
                            onTextChange = MentionTextHandler(fragment, textState)
                            composerImpl.l0(onTextChange)
                        }
                        val fragmentActionChanged = composerImpl.h(fragment)
                        var fragmentAction = composerImpl.O()
                        if (fragmentActionChanged || fragmentAction === empty) {
                            fragmentAction = PostCommentAction(fragment)
                            composerImpl.l0(fragmentAction)
                        }
                        val mentionChanged = composerImpl.h(fragment)
                        var onMentionSelected = composerImpl.O()
                        if (mentionChanged || onMentionSelected === empty) {
                            onMentionSelected = MentionTextHandler(textState, fragment)
                            composerImpl.l0(onMentionSelected)
                        }
                        val changed3 = composerImpl.h(fragment)
                        var action3 = composerImpl.O()
                        if (changed3 || action3 === empty) {
                            action3 = DetailsAction(fragment, 3)
                            composerImpl.l0(action3)
                        }
                        // Arguments are positional, so their order must match the parameters of
                        // DetailsScreen.content; the DetailsAction keys 2, 4 and 3 and the
                        // callbacks built above each fill a fixed slot.
                        DetailsScreen.content(
                            analytics, reactions, action2 as Function0, announcement, config, comments, isLoading, textState,
                            mentionables, selectedMentions, mentionFormatter, action4 as Function0, commentAction as Function0,
                            onOpenLink as Function1<*, *>, onCopyLink as Function1<*, *>, onReaction as Function2<*, *, *>,
                            onImageClick as Function2<*, *, *>, onTextChange as Function1<*, *>, fragmentAction as Function0,
                            onMentionSelected as Function1<*, *>, action3 as Function0, composerImpl, 12582912, 0, 0
                        )
                        composerImpl.p(false)
                    }
                } else {
                    // Reached when the render check fails: no state is read, no callbacks are
                    // built and any refresh event is left unconsumed.
                    composerImpl.U()
                }
                q_2.a
            }
        }
    }
}
