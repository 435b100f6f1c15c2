package com.zenvonor.hr.announcements.details

import androidx.lifecycle.viewModelScope
import announcement.comments.AnnouncementsDetailsFragmentArgs
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The announcement details screen's own state (written from its callers: the comment poster, the
 * mentionables loader and the mention filter, PostCommentAction, MentionTextHandler and the
 * screen content): the comment being typed, the colleagues it can mention, and posting it. The
 * announcement itself (details, comments, reactions) is the announcements graph's
 * AnnouncementsViewModel's.
 *
 * Built with the screen's navigation arguments (DefinitionLambda 16).
 */
class AnnouncementsDetailsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: AnnouncementsDetailsFragmentArgs,
) : BaseViewModel(repository, accountPreferences) {

    /** Built with the announcement id only (as DefinitionLambda 16 passes it): no config handed over. */
    constructor(
        accountPreferences: AccountPreferences,
        repository: ISageHRRepository,
        announcementId: String,
    ) : this(accountPreferences, repository, AnnouncementsDetailsFragmentArgs(announcementId, null))

    /** The announcement shown; an id that is not a number is 0 (no such announcement). */
    val announcementId: Int = args.announcementId?.toIntOrNull() ?: 0

    /** The announcements config the list handed over (topics, emojis on offer), if any. */
    val config: AnnouncementsConfigModel? = args.config

    /** The comment being typed. */
    val commentText: MutableStateFlow<String> = MutableStateFlow("")

    /** Where the cursor of the comment field was at the last change (start of the selection). */
    var cursorPosition: Int = 0

    /** Set when a mention was just inserted; typing clears it. */
    var mentionInserted: Boolean = false

    /** The colleagues the comment can mention, as loaded (finished when isLoading is false). */
    val mentionables: MutableStateFlow<LoadingState<AnnouncementMentionableModel>> = MutableStateFlow(LoadingState())

    /** The colleagues offered for the mention being typed. */
    val selectedMentions: MutableStateFlow<List<CreatedByModel>> = MutableStateFlow(emptyList())

    /** True while a comment is being posted. */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** One event per posted comment: the screen reloads the announcement's comments. */
    val commentPostedEvent: MutableStateFlow<Event<Boolean>?> = MutableStateFlow(null)

    /** The outcome of each post (true = posted, false = refused). */
    val commentPosted: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)

    init {
        viewModelScope.launch { AnnouncementsDetailsViewModelMentionables(this@AnnouncementsDetailsViewModel)() }
    }

    fun updateCommentText(text: String) {
        commentText.value = text
        viewModelScope.launch {
            selectedMentions.value = AnnouncementsDetailsViewModelFilteredUsers(this@AnnouncementsDetailsViewModel)(
                text,
                mentionables.value.data?.mentionables.orEmpty()
            )
        }
    }

    /** Posts the typed comment (mentions as the API's pills); the text is cleared once posted. */
    fun postCommentAnnouncement() {
        if (isLoading.value) return
        isLoading.value = true
        viewModelScope.launch {
            AnnouncementsDetailsViewModelPostComment(this@AnnouncementsDetailsViewModel)()
            isLoading.value = false
        }
    }
}
